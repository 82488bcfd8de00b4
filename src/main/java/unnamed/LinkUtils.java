/*
 * Opens a task link and reads a package name out of a link. openLink tries an app on the device
 * first and falls back to the SDK web page. parsePackageName takes the host of an android-app
 * link, or the id query parameter of any other hierarchical link.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * Opening task links and reading the package they name.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /**
     * Opens the link in an app on the device, else in the SDK's web page.
     */
    public static void openLink(Activity activity, String link) {
        // A false result means no app on the device took the link; only then does the web page
        // open, with an empty second argument.
        if (!SdkUtils.openLocalLink(activity, link)) {
            YoumiWebActivity.start(activity, link, "");
        }
    }

    /**
     * The package of an android-app://PACKAGE/... link or the id= of a store link; null if none.
     */
    public static String parsePackageName(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        Uri uri = Uri.parse(link);
        if ("android-app".equals(uri.getScheme())) {
            return uri.getHost();
        }
        // Opaque URIs such as mailto:x make getQueryParameter throw, which returns null; a link
        // with no id also returns null.
        try {
            return uri.getQueryParameter("id");
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
