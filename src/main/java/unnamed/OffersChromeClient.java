/*
 * Copies each page title the WebView reports into the WebOffers screen's title, so the title
 * follows navigation inside the offers page.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormeza.videoplayer.Activities.WebOffers;

/* The WebOffers screen takes the page's title. */
public final class OffersChromeClient extends WebChromeClient {
    public final WebOffers webOffers;

    public OffersChromeClient(WebOffers webOffers) {
        this.webOffers = webOffers;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        webOffers.setTitle(title);
    }
}
