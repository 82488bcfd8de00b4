package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class MiscHelper {

    public static ConfigReader prefs;
    public static WebViewHelper webViewHelper;
    public static OverlayHelper overlayHelper;
    public static LayoutHelper layoutHelper;
    public static FrameHelper frameHelper;

    public static MiscHelper sharedInstance;

    public static final MiscHelper INSTANCE = new MiscHelper();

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

    public static void saveBannerStep(int index) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        reg.editor.putInt(reg.key(key), index).commit();
    }

    public static void saveInterstitialStep(int index) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        reg.editor.putInt(reg.key(key), index).commit();
    }

    // Tries the four helpers in turn, starting with the one picked by the saved step, then advances the step.
    public static void showNextBanner(FrameLayout parent) {
        ConfigReader reg = MiscHelper.prefs;
        String key = StringDecoder.decode("");
        int step = reg.preferences.getInt(reg.key(key), 0);

        if (step == 0) {
            webViewHelper.getClass();
            if (!WebViewHelper.isBannerBlocked()) {
                webViewHelper.getClass();
                WebViewHelper.showBanner(parent);
            } else {
                overlayHelper.getClass();
                if (!OverlayHelper.isBannerBlocked()) {
                    overlayHelper.getClass();
                    OverlayHelper.showBanner(parent);
                } else {
                    layoutHelper.getClass();
                    if (LayoutHelper.isReady()) {
                        layoutHelper.getClass();
                        LayoutHelper.showBanner(parent);
                    } else {
                        frameHelper.getClass();
                        if (!FrameHelper.isBannerBlocked()) {
                            frameHelper.getClass();
                            FrameHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(1);
            return;
        }
        if (step == 1) {
            overlayHelper.getClass();
            if (!OverlayHelper.isBannerBlocked()) {
                overlayHelper.getClass();
                OverlayHelper.showBanner(parent);
            } else {
                layoutHelper.getClass();
                if (LayoutHelper.isReady()) {
                    layoutHelper.getClass();
                    LayoutHelper.showBanner(parent);
                } else {
                    frameHelper.getClass();
                    if (!FrameHelper.isBannerBlocked()) {
                        frameHelper.getClass();
                        FrameHelper.showBanner(parent);
                    } else {
                        webViewHelper.getClass();
                        if (!WebViewHelper.isBannerBlocked()) {
                            webViewHelper.getClass();
                            WebViewHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(2);
            return;
        }
        if (step == 2) {
            layoutHelper.getClass();
            if (LayoutHelper.isReady()) {
                layoutHelper.getClass();
                LayoutHelper.showBanner(parent);
            } else {
                frameHelper.getClass();
                if (!FrameHelper.isBannerBlocked()) {
                    frameHelper.getClass();
                    FrameHelper.showBanner(parent);
                } else {
                    webViewHelper.getClass();
                    if (!WebViewHelper.isBannerBlocked()) {
                        webViewHelper.getClass();
                        WebViewHelper.showBanner(parent);
                    } else {
                        overlayHelper.getClass();
                        if (!OverlayHelper.isBannerBlocked()) {
                            overlayHelper.getClass();
                            OverlayHelper.showBanner(parent);
                        }
                    }
                }
            }
            saveBannerStep(3);
            return;
        }
        if (step == 3) {
            frameHelper.getClass();
            if (!FrameHelper.isBannerBlocked()) {
                frameHelper.getClass();
                FrameHelper.showBanner(parent);
            } else {
                webViewHelper.getClass();
                if (!WebViewHelper.isBannerBlocked()) {
                    webViewHelper.getClass();
                    WebViewHelper.showBanner(parent);
                } else {
                    overlayHelper.getClass();
                    if (!OverlayHelper.isBannerBlocked()) {
                        overlayHelper.getClass();
                        OverlayHelper.showBanner(parent);
                    } else {
                        layoutHelper.getClass();
                        if (LayoutHelper.isReady()) {
                            layoutHelper.getClass();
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
        int step = reg.preferences.getInt(reg.key(key), 0);

        if (step == 0) {
            webViewHelper.getClass();
            if (!WebViewHelper.isInterstitialBlocked()) {
                webViewHelper.getClass();
                WebViewHelper.showInterstitial();
            } else {
                overlayHelper.getClass();
                if (!OverlayHelper.isInterstitialBlocked()) {
                    overlayHelper.getClass();
                    OverlayHelper.showInterstitial();
                } else {
                    layoutHelper.getClass();
                    if (LayoutHelper.isReady()) {
                        layoutHelper.getClass();
                        LayoutHelper.showInterstitial();
                    } else {
                        frameHelper.getClass();
                        if (!FrameHelper.isInterstitialBlocked()) {
                            frameHelper.getClass();
                            FrameHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(1);
            return;
        }
        if (step == 1) {
            overlayHelper.getClass();
            if (!OverlayHelper.isInterstitialBlocked()) {
                overlayHelper.getClass();
                OverlayHelper.showInterstitial();
            } else {
                layoutHelper.getClass();
                if (LayoutHelper.isReady()) {
                    layoutHelper.getClass();
                    LayoutHelper.showInterstitial();
                } else {
                    frameHelper.getClass();
                    if (!FrameHelper.isInterstitialBlocked()) {
                        frameHelper.getClass();
                        FrameHelper.showInterstitial();
                    } else {
                        webViewHelper.getClass();
                        if (!WebViewHelper.isInterstitialBlocked()) {
                            webViewHelper.getClass();
                            WebViewHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(2);
            return;
        }
        if (step == 2) {
            layoutHelper.getClass();
            if (LayoutHelper.isReady()) {
                layoutHelper.getClass();
                LayoutHelper.showInterstitial();
            } else {
                frameHelper.getClass();
                if (!FrameHelper.isInterstitialBlocked()) {
                    frameHelper.getClass();
                    FrameHelper.showInterstitial();
                } else {
                    webViewHelper.getClass();
                    if (!WebViewHelper.isInterstitialBlocked()) {
                        webViewHelper.getClass();
                        WebViewHelper.showInterstitial();
                    } else {
                        overlayHelper.getClass();
                        if (!OverlayHelper.isInterstitialBlocked()) {
                            overlayHelper.getClass();
                            OverlayHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(3);
            return;
        }
        if (step == 3) {
            frameHelper.getClass();
            if (!FrameHelper.isInterstitialBlocked()) {
                frameHelper.getClass();
                FrameHelper.showInterstitial();
            } else {
                webViewHelper.getClass();
                if (!WebViewHelper.isInterstitialBlocked()) {
                    webViewHelper.getClass();
                    WebViewHelper.showInterstitial();
                } else {
                    overlayHelper.getClass();
                    if (!OverlayHelper.isInterstitialBlocked()) {
                        overlayHelper.getClass();
                        OverlayHelper.showInterstitial();
                    } else {
                        layoutHelper.getClass();
                        if (LayoutHelper.isReady()) {
                            layoutHelper.getClass();
                            LayoutHelper.showInterstitial();
                        }
                    }
                }
            }
            saveInterstitialStep(0);
        }
    }
}
