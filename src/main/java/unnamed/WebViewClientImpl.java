/*
 * Decides for each navigation whether the WebView loads the link itself.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * Loads http(s) pages in the web screen and hands other links (store, app, intent) to UrlHandler.
 */
public class WebViewClientImpl extends WebViewClient {
    private final YoumiWebActivity activity;

    public WebViewClientImpl(YoumiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Returning false lets the WebView load http and https pages itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // Every other scheme is consumed even when no app opens it, so the WebView never tries to
        // load it.
        UrlHandler.handleSpecialUrl(activity, url);
        return true;
    }
}
