/*
 * Shows one URL in a WebView under a title bar; start passes the url and title as intent extras.
 * Store and app-intent links go to UrlHandler instead of being loaded, and the activity closes
 * when the handler reports that it handled the link. The WebView follows the activity lifecycle:
 * it pauses and resumes with it, back navigation walks its history first, and on destroy it is
 * blanked, detached and destroyed.
 */
package net.youmi.overseas.android.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import net.youmi.overseas.android.R;

import unnamed.UrlHandler;
import unnamed.WebChromeClientImpl;
import unnamed.WebViewClientImpl;

/**
 * Just web activity.
 */
public class YoumiWebActivity extends YoumiBaseActivity {

    public ProgressBar progressBar;
    public TextView titleView;
    public WebView webView;
    public String url;

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, YoumiWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        safeStartActivity(context, intent);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first. Only when there is no history left does
        // the activity handle it and close.
        boolean result = true;
        if (webView.canGoBack()) {
            Log.d("youmiOffersWall", "WebView goBack()");
            webView.goBack();
            result = false;
        }

        if (result) {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        // Loading a blank page and clearing history stops the current page before the view is
        // detached from its parent and destroyed.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();

        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        webView.onPause();
        // pauseTimers applies to every WebView in the process, so it is paired with resumeTimers
        // in onResume.
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void initViews() {
        // Runs after the base onCreate, so this white bar with full height replaces the style 3
        // set there.
        setStatusBarStyle(1);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //init web view settings.
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and database storage are on for pages that need them. The wide
        // viewport with overview mode fits wide pages to the screen, and zoom works by gesture
        // without on-screen buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, instead of
        // blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClientImpl(this));
        webView.setWebViewClient(new WebViewClientImpl(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_web;
    }

    @Override
    public void initData() {
        // The url extra is required; it is read before any check.
        url = getIntent().getStringExtra("url");
        if (url.startsWith("market://details?")
                || url.startsWith("https://play.google.com/store/apps/details?")
                || url.startsWith("android-app://")
                || url.startsWith("intent://")) {

            // If the handler declines the link, the activity stays open with nothing loaded and
            // only the title set.
            if (UrlHandler.handleSpecialUrl(context, url)) {
                this.finish();
            }

        } else {
            webView.loadUrl(url);
        }

        titleView.setText(getIntent().getStringExtra("title"));

    }

}
