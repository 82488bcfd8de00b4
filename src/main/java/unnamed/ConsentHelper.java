/*
 * Keeps a process-wide set of blocked hosts and sets up a WebView to play media pages. request
 * fills the set from a settings string, and isBlocked matches a URL's host against it.
 * blockedResponse supplies an empty reply for blocked requests. show configures ePlayer's
 * webPlayer and loads the media address with its headers through a MultiWebViewClient of kind 3.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.ump.ConsentInformation;
import com.lormeza.videoplayer.Activities.ePlayer;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The web player and its ad-host block list: request loads the list (comma-separated hosts kept
 * in the settings), isBlocked/blockedResponse answer the WebView clients, show plays the page.
 */
public final class ConsentHelper {
    /**
     * The set is static and never cleared, so repeated request calls only add hosts; entries are
     * lower-case so matching ignores case.
     */
    public static final Set<String> blockedHosts = new HashSet<>();

    private ConsentHelper() {
    }

    public static void request(Activity activity, ConsentInformation.OnConsentInfoUpdateFailureListener listener) {
        String hosts = new ConfigReader(activity, 18).getString(StringDecoder.decode(""), "");
        // Blank pieces from stray commas or an empty setting are skipped: " Ads.com, ,x.net" gives
        // ads.com and x.net.
        for (String host : hosts.split(",")) {
            if (!host.trim().isEmpty()) {
                blockedHosts.add(host.trim().toLowerCase(Locale.ROOT));
            }
        }
    }

    public static boolean isBlocked(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String blocked : blockedHosts) {
            // Subdomains match too. With ads.com listed, cdn.ads.com is blocked but badads.com is
            // not, because of the leading dot.
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return true;
            }
        }
        return false;
    }

    public static WebResourceResponse blockedResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }

    public static void show(ePlayer activity, PlayerCallback callback) {
        WebView webView = activity.webPlayer;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Media may start without a tap, so playback can begin as soon as the page loads.
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (activity.userAgent != null && !activity.userAgent.isEmpty()) {
            settings.setUserAgentString(activity.userAgent);
        }
        webView.setWebViewClient(new MultiWebViewClient(3, activity));
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(activity.mediaUrl, activity.requestHeaders);
    }
}
