/*
 * A self-rescheduling one-second tick. attach must be called before the first run is posted to the
 * handler. Each run adds a second and reposts itself until the activity is finishing or the limit
 * is reached; it then reports once and stops posting.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/* Counts the seconds a screen is shown; after PROMPT_AFTER_SECONDS it reports (seconds, true) once,
 * and (seconds, false) when the screen is finished before. */
public final class ProgressTicker implements Runnable {
    public static final int PROMPT_AFTER_SECONDS = 60;

    public Activity activity;
    public Handler handler;
    public ResultCallback callback;
    public int seconds;

    public void attach(Activity activity, Handler handler, ResultCallback callback) {
        this.activity = activity;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            callback.onResult(seconds, false);
            return;
        }
        // The limit is checked before the increment, so the 61st run reports 60 and posts nothing
        // further.
        if (seconds >= PROMPT_AFTER_SECONDS) {
            callback.onResult(seconds, true);
            return;
        }
        seconds++;
        handler.postDelayed(this, 1000);
    }
}
