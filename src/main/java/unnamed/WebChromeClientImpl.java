/*
 * Passes WebView load progress, from 0 to 100, on to activity.progressBar.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * Shows the page's loading progress in the web screen's progress bar, hidden when done.
 */
public class WebChromeClientImpl extends WebChromeClient {
    private final YoumiWebActivity activity;

    public WebChromeClientImpl(YoumiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // At 100 the bar is gone, and any lower value, such as 40 on a new load, shows it again.
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
