/*
 * Collects stream URLs from a page loaded in a WebView. load sets up the view (JavaScript, DOM
 * storage, autoplay without a gesture, an optional user agent) and gives it a MultiWebViewClient
 * of kind 1 bound to this fetcher, which fills results. onScriptResult then sends a copy of
 * results to the callback once, however often the script reports.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Sniffs stream URLs: loads the page in the hidden WebView, where MultiWebViewClient case 1 keeps
 * each request whose URL holds one of the keywords (comma-separated) as a server map; once the
 * page has loaded and its script ran, the servers go to the player.
 */
public final class SearchResultsFetcher implements ScriptResultHandler {
    public final ArrayList results = new ArrayList();
    public final HashMap seenResults = new HashMap();
    public List<String> keywords;
    public int counter;
    public int index;
    public PlayerCallback callback;
    public boolean delivered;

    public final void load(ePlayer activity, WebView webView, String pageUrl, String keywords, String userAgent,
                           HashMap headers, int index, PlayerCallback callback) {
        // Keywords are split on commas only, without trimming, so "m3u8, mp4" keeps a leading
        // space on the second keyword.
        this.keywords = Arrays.asList(keywords.split(","));
        this.index = index;
        this.callback = callback;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (userAgent != null && !userAgent.isEmpty()) {
            settings.setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new MultiWebViewClient(1, this));
        // The headers go only with this first page request; WebView does not add them to later
        // loads.
        webView.loadUrl(pageUrl, headers);
    }

    @Override
    public final void onScriptResult(String result, String url) {
        // delivered stops a second callback when the page or a frame finishes more than once. It
        // is never reset, so a fetcher delivers once.
        if (!delivered) {
            delivered = true;
            // A copy is sent so that later additions to results do not change what the player
            // received.
            callback.onServersFound(new ArrayList(results));
        }
    }
}
