// Stands for the app's per-screen SDK hooks (ad and push SDKs that no registry here serves): they do nothing.
package unnamed;

import android.app.Activity;

public final class SetupHelper {
    private SetupHelper() {
    }

    public static void setupScreen(Activity activity) {
    }

    public static void setupServices(Activity activity) {
    }
}
