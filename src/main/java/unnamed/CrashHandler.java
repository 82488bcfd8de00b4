/*
 * Logs any uncaught exception with its thread name, then passes it to the app's saved default
 * handler when there is one, so normal crash handling still runs.
 */
package unnamed;

import android.util.Log;

import com.lormeza.videoplayer.App;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final App app;

    public CrashHandler(App app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (app.defaultExceptionHandler != null) {
            app.defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
