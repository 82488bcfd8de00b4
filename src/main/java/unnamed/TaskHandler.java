/*
 * A mutable holder in two forms. The resolver task shares one form across threads, and the
 * player's gesture code uses the other. Each constructor fills only its own fields and leaves the
 * rest null or zero.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.HashMap;

/**
 * Two forms. (headers, url): a resolver request; url and headers end up holding the URL and the
 * headers to play. (ePlayer, repeatedTap, hideTask, step): the player's gesture state; a repeated
 * tap toggles play/pause, hideTask hides the volume/brightness panels, step is the swipe step in
 * percent.
 */
public final class TaskHandler {
    public String url;
    public HashMap headers;

    public ePlayer activity;
    public Runnable hideTask;
    public int step;
    public long lastTapTime;
    public boolean repeatedTap;

    public TaskHandler(HashMap headers, String url) {
        this.headers = headers;
        this.url = url;
    }

    public TaskHandler(ePlayer activity, boolean repeatedTap, Runnable hideTask, int step) {
        this.activity = activity;
        this.repeatedTap = repeatedTap;
        this.hideTask = hideTask;
        this.step = step;
    }

    public final void handleTap() {
        // activity must be set, as in the gesture form, or this throws; a null player is skipped.
        if (repeatedTap && activity.player != null) {
            activity.player.setPlayWhenReady(!activity.player.getPlayWhenReady());
        }
    }
}
