/*
 * One adapter with two roles. As a ResultCallback, kind decides whether target is an AddLink or an
 * M3Pg, and as a StatusListener, target must be a SplashCallback.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.M3Pg;

public final class CallbackAdapter2 implements ResultCallback, StatusListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(int seconds, boolean prompt) {
        // Kind 1 means AddLink. Any other kind is cast to M3Pg, so a mismatched target throws
        // ClassCastException.
        switch (kind) {
            case 1:
                AddLink addLink = (AddLink) target;
                // The dialog is shown only when prompt is true; otherwise the result is dropped.
                if (prompt) {
                    ShareHelper.show(addLink, seconds, addLink.alertDialog);
                }
                return;
            default:
                M3Pg m3Pg = (M3Pg) target;
                if (prompt) {
                    ShareHelper.show(m3Pg, seconds, m3Pg.dialog);
                }
                return;
        }
    }

    @Override
    public void onDone() {
        SplashCallback splashCallback = (SplashCallback) this.target;
        // Posts QueuedAction with code 1 so the follow-up runs on the owner's handler thread.
        splashCallback.owner.handler.post(new QueuedAction(splashCallback, 1));
    }
}
