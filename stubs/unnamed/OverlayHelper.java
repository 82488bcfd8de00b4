// Stands for the app's wrapper of one ad network (banner and interstitial), whose SDK no registry
// here serves: no ad is ever loaded, so its banner and interstitial are always blocked.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class OverlayHelper {
    private static final OverlayHelper INSTANCE = new OverlayHelper();

    private OverlayHelper() {
    }

    public static OverlayHelper getInstance(Context context) {
        return INSTANCE;
    }

    public static boolean isBannerBlocked() {
        return true;
    }

    public static void showBanner(FrameLayout parent) {
    }

    public static boolean isInterstitialBlocked() {
        return true;
    }

    public static void showInterstitial() {
    }
}
