// Stands for the app's ad tracking start on the player screens (an ad SDK that no registry here serves): it does nothing.
package unnamed;

import android.app.Activity;

public final class AdTracker {
    private AdTracker() {
    }

    public static void start(Activity activity) {
    }
}
