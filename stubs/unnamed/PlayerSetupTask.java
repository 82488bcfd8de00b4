// Stands for the app's per-screen ad loader, whose ad SDKs no registry here serves: it loads nothing.
package unnamed;

import android.app.Activity;

public final class PlayerSetupTask {
    public final Activity activity;

    public PlayerSetupTask(Activity activity) {
        this.activity = activity;
    }

    public void start() {
    }
}
