// Stands for the app's wrapper of one ad network (banner and interstitial), whose SDK no registry
// here serves: no ad is ever loaded, so it is never ready.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class LayoutHelper {
    private static final LayoutHelper INSTANCE = new LayoutHelper();

    private LayoutHelper() {
    }

    public static LayoutHelper getInstance(Context context) {
        return INSTANCE;
    }

    public static boolean isReady() {
        return false;
    }

    public static void showBanner(FrameLayout parent) {
    }

    public static void showInterstitial() {
    }
}
