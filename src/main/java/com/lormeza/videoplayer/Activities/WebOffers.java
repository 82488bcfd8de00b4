/*
 * Displays the web page passed as the intent's data in a WebView with JavaScript and zoom enabled
 * and file access disabled. Back first steps through the WebView's history and closes the activity
 * only when no earlier page remains.
 */
package com.lormeza.videoplayer.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormeza.videoplayer.R;

import unnamed.OffersChromeClient;
import unnamed.OffersWebClient;

public class WebOffers extends AppCompatActivity {
    public WebView webView;
    public String url;

    public WebOffers() {
        this.url = "";
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rewards_web_offers);

        this.webView = findViewById(R.id.rewards_web_view);
        findViewById(R.id.action_bar).setVisibility(View.GONE);
        // The page to load is the launching intent's data URI, as a string.
        this.url = this.getIntent().getDataString();
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebChromeClient(new OffersChromeClient(this));
        // Only the chrome client receives this activity; the web client is built without it.
        this.webView.setWebViewClient(new OffersWebClient());
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void onBackPressed() {
        // Back moves through web history first, returning early, so the activity closes only when
        // there is no earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
