/*
 * Picks, by URL prefix, which SdkUtils helper opens a non-web link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Hands store, android-app:// and intent:// links to the apps that open them.
 */
public final class UrlHandler {
    private UrlHandler() {
    }

    /**
     * True if an app was started for the link.
     */
    public static boolean handleSpecialUrl(Context context, String url) {
        try {
            // On the web side, only the Play details-page form counts; any other Play path falls
            // through and returns false.
            if (url.startsWith("market://") || url.startsWith("https://play.google.com/store/apps/details?")) {
                return SdkUtils.openGooglePlay(context, url);
            }
            if (url.startsWith("android-app://")) {
                return SdkUtils.openIntentLink(context, url);
            }
            if (url.startsWith("intent://")) {
                return SdkUtils.start(context, Intent.parseUri(url, Intent.URI_INTENT_SCHEME));
            }
        } catch (Exception e) {
            // Parse and start errors are logged and reported as false.
            SdkUtils.logDebug("UrlHandler", url + ": " + e);
        }
        return false;
    }
}
