// Stands for the app's per-screen ad loader, whose ad SDKs no registry here serves: it loads nothing.
package unnamed;

import android.app.Activity;

public final class PlayerSetupTask {
    public PlayerSetupTask(Activity activity) {
    }

    public void start() {
    }
}
