/*
 * Rotates banner and interstitial display across four helper providers, keeping a saved step so
 * that consecutive calls start from different providers. initialize must run first, because it
 * fills the static prefs and helper fields that the show methods read. Each show call reads its
 * step from prefs (0 when absent), tries the providers in a circular order that begins at that
 * step, and shows through the first available one. It then writes the next step, wrapping 3 back
 * to 0.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class MiscHelper {

    public static ConfigReader prefs;
    public static WebViewHelper webViewHelper;
    public static OverlayHelper overlayHelper;
    public static LayoutHelper layoutHelper;
    public static FrameHelper frameHelper;

    /**
     * Created on the first initialize call and returned from every later one; it is a separate
     * object from INSTANCE, which is built when the class loads.
     */
    public static MiscHelper sharedInstance;

    public static final MiscHelper INSTANCE = new MiscHelper();

    /**
     * Synchronized so that concurrent first calls create sharedInstance only once; the prefs and
     * helper fields are still replaced on every call, so each call rebinds them to the latest
     * context.
     */
    public static synchronized MiscHelper initialize(AppCompatActivity context) {
        if (sharedInstance == null) {
            sharedInstance = new MiscHelper();
        }
        new AppUtils(context);
        prefs = new ConfigReader(context, 18);
        webViewHelper = WebViewHelper.getInstance(context);
        overlayHelper = OverlayHelper.getInstance(context);
        layoutHelper = LayoutHelper.getInstance(context);
        frameHelper = FrameHelper.getInstance(context);
        return sharedInstance;
    }

    /**
     * Writes the banner step with commit before returning; showNextBanner only passes 0 to 3, and
     * any other value written here makes later showNextBanner calls do nothing.
     */
    public static void saveBannerStep(int index) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        reg.editor.putInt(reg.key(key), index).commit();
    }

    /**
     * Interstitial counterpart of saveBannerStep, used by showNextInterstitial with the values 0
     * to 3.
     */
    public static void saveInterstitialStep(int index) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        reg.editor.putInt(reg.key(key), index).commit();
    }

    // Tries the four helpers in turn, starting with the one picked by the saved step, then advances the step.
    public static void showNextBanner(FrameLayout parent) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        // Defaults to 0 when nothing is stored, so the first rotation begins with WebViewHelper.
        int step = reg.preferences.getInt(reg.key(key), 0);

        // Order for step 0 is WebView, Overlay, Layout, Frame; the first available provider is
        // shown, and nothing is shown when all four are unavailable.
        if (step == 0) {
            if (!WebViewHelper.isBannerBlocked()) {
                WebViewHelper.showBanner(parent);
            } else {
                if (!OverlayHelper.isBannerBlocked()) {
                    OverlayHelper.showBanner(parent);
                } else {
                    // LayoutHelper is tested with isReady rather than a blocked check, so it
                    // counts as available only when ready.
                    if (LayoutHelper.isReady()) {
                        LayoutHelper.showBanner(parent);
                    } else {
                        if (!FrameHelper.isBannerBlocked()) {
                            FrameHelper.showBanner(parent);
                        }
                    }
                }
            }
            // The step advances whether or not a banner was shown, so step 0 with all four
            // providers unavailable still moves to 1.
            saveBannerStep(1);
            return;
        }
        // Step 1 shifts the order by one: Overlay, Layout, Frame, then WebView.
        if (step == 1) {
            if (!OverlayHelper.isBannerBlocked()) {
                OverlayHelper.showBanner(parent);
            } else {
                if (LayoutHelper.isReady()) {
                    LayoutHelper.showBanner(parent);
                } else {
                    if (!FrameHelper.isBannerBlocked()) {
                        FrameHelper.showBanner(parent);
                    } else {
                        if (!WebViewHelper.isBannerBlocked()) {
                            WebViewHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(2);
            return;
        }
        // Step 2 order: Layout, Frame, WebView, Overlay.
        if (step == 2) {
            if (LayoutHelper.isReady()) {
                LayoutHelper.showBanner(parent);
            } else {
                if (!FrameHelper.isBannerBlocked()) {
                    FrameHelper.showBanner(parent);
                } else {
                    if (!WebViewHelper.isBannerBlocked()) {
                        WebViewHelper.showBanner(parent);
                    } else {
                        if (!OverlayHelper.isBannerBlocked()) {
                            OverlayHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(3);
            return;
        }
        // Step 3 order is Frame, WebView, Overlay, Layout, after which the step wraps to 0. A
        // stored value outside 0 to 3 matches no branch, so nothing is shown and the step stays as
        // it was.
        if (step == 3) {
            if (!FrameHelper.isBannerBlocked()) {
                FrameHelper.showBanner(parent);
            } else {
                if (!WebViewHelper.isBannerBlocked()) {
                    WebViewHelper.showBanner(parent);
                } else {
                    if (!OverlayHelper.isBannerBlocked()) {
                        OverlayHelper.showBanner(parent);
                    } else {
                        if (LayoutHelper.isReady()) {
                            LayoutHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(0);
        }
    }

    // Same rotation as showNextBanner, for the full-screen interstitial.
    public static void showNextInterstitial() {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        // The branches below follow showNextBanner, with the same four orders, the same
        // LayoutHelper readiness test and the same advance after each attempt, but they use each
        // helper's interstitial checks and calls.
        int step = reg.preferences.getInt(reg.key(key), 0);

        if (step == 0) {
            if (!WebViewHelper.isInterstitialBlocked()) {
                WebViewHelper.showInterstitial();
            } else {
                if (!OverlayHelper.isInterstitialBlocked()) {
                    OverlayHelper.showInterstitial();
                } else {
                    if (LayoutHelper.isReady()) {
                        LayoutHelper.showInterstitial();
                    } else {
                        if (!FrameHelper.isInterstitialBlocked()) {
                            FrameHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(1);
            return;
        }
        if (step == 1) {
            if (!OverlayHelper.isInterstitialBlocked()) {
                OverlayHelper.showInterstitial();
            } else {
                if (LayoutHelper.isReady()) {
                    LayoutHelper.showInterstitial();
                } else {
                    if (!FrameHelper.isInterstitialBlocked()) {
                        FrameHelper.showInterstitial();
                    } else {
                        if (!WebViewHelper.isInterstitialBlocked()) {
                            WebViewHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(2);
            return;
        }
        if (step == 2) {
            if (LayoutHelper.isReady()) {
                LayoutHelper.showInterstitial();
            } else {
                if (!FrameHelper.isInterstitialBlocked()) {
                    FrameHelper.showInterstitial();
                } else {
                    if (!WebViewHelper.isInterstitialBlocked()) {
                        WebViewHelper.showInterstitial();
                    } else {
                        if (!OverlayHelper.isInterstitialBlocked()) {
                            OverlayHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(3);
            return;
        }
        // Step 3 saves 0 to close the cycle; as with banners, a stored step outside 0 to 3 shows
        // nothing and is left unchanged.
        if (step == 3) {
            if (!FrameHelper.isInterstitialBlocked()) {
                FrameHelper.showInterstitial();
            } else {
                if (!WebViewHelper.isInterstitialBlocked()) {
                    WebViewHelper.showInterstitial();
                } else {
                    if (!OverlayHelper.isInterstitialBlocked()) {
                        OverlayHelper.showInterstitial();
                    } else {
                        if (LayoutHelper.isReady()) {
                            LayoutHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(0);
        }
    }
}
