/*
 * Repeats ePlayers.applyFullscreen on the given handler every three seconds; it reposts itself on
 * every run, so the loop ends only when its callbacks are removed from the handler.
 */
package unnamed;

import android.os.Handler;

import com.lormeza.videoplayer.Activities.ePlayers;

/** Keeps the player grid full screen: re-applies it every 3 s while posted. */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final ePlayers activity;
    public final Handler handler;

    public RefreshRunnable(int kind, ePlayers activity, Handler handler) {
        this.kind = kind;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        activity.applyFullscreen();
        handler.postDelayed(this, 3000);
    }
}
