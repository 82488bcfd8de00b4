// Stands for the app's analytics start (an analytics SDK that no registry here serves): it does nothing.
package unnamed;

import android.app.Activity;

public final class AnalyticsInit {
    private AnalyticsInit() {
    }

    public static void start(Activity activity) {
    }
}
