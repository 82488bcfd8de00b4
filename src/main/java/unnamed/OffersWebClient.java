package unnamed;

import android.webkit.WebViewClient;

/* Links open inside the WebOffers screen's WebView (a WebViewClient's default). */
public final class OffersWebClient extends WebViewClient {
}
