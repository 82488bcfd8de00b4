/*
 * Wraps one of three WebView actions in a Runnable so it can be posted and run later, the action
 * chosen by the kind fixed at construction.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewRunnable(final WebView webView, final int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are named cases; every other kind runs the p8 call.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.adview.a.d(this.webView);
                return;
            }
            case 1: {
                this.webView.destroy();
                return;
            }
            default: {
                com.applovin.impl.p8.c(this.webView);
                return;
            }
        }
    }
}
