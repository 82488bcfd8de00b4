/*
 * A deferred step of the splash screen, chosen by kind. For kind 1 it opens the usage agreement
 * from the splash that owns the callback, finishes the splash and records this with
 * ActivityTracker. Other kinds do nothing.
 */
package unnamed;

import android.content.Intent;

import com.lormeza.videoplayer.Activities.Splash;
import com.lormeza.videoplayer.Activities.UsageAgreement;

public final class QueuedAction implements Runnable {
    public final SplashCallback callback;
    public final int kind;

    public QueuedAction(SplashCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                Splash splash = callback.owner;
                UsageAgreement.startActivityLogged(splash, new Intent(splash, UsageAgreement.class));
                // Finishing right after starting keeps the splash out of the back stack.
                splash.finish();
                ActivityTracker.trackActivity(splash, StringDecoder.decode(""));
                return;
        }
    }
}
