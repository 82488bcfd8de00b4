/*
 * Runnable that performs one player UI step chosen by kind. It reads the ePlayer's views when it
 * runs, not when it is built, so it acts on the state at that moment.
 */
package unnamed;

import android.view.View;

import com.lormeza.videoplayer.Activities.ePlayer;

/** Timed player steps: 1 shows the progress bar while a page is sniffed, 2 matches the top bar to the controller, 3 hides the volume/brightness panels. */
public final class DelayedTask implements Runnable {
    public final ePlayer activity;
    public final int kind;

    public DelayedTask(ePlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                activity.progressBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                // The top bar is visible only while the controller is fully shown; otherwise it is
                // INVISIBLE, which keeps its layout space.
                activity.topBar.setVisibility(activity.playerView.isControllerFullyVisible() ? View.VISIBLE : View.INVISIBLE);
                return;
            // Any kind other than 1 or 2 lands here and hides both gesture panels.
            default:
                activity.volumeParent.setVisibility(View.GONE);
                activity.brightnessParent.setVisibility(View.GONE);
        }
    }
}
