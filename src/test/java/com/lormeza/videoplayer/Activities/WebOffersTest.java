/*
 * Starts WebOffers with a wall address as its intent data and checks the setup: the URL is loaded,
 * the action bar is hidden, and the chrome client and JavaScript are set. Back first steps back
 * through the web view's history and finishes the activity only once no earlier page remains.
 */
package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.lormeza.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OffersChromeClient;

@RunWith(RobolectricTestRunner.class)
public class WebOffersTest {
    @Test
    public void webOffersLoadsTheIntentUrlAndBackGoesBackInHistoryFirst() {
        Intent intent = new Intent().setData(Uri.parse("http://127.0.0.1:8790/wall"));
        WebOffers screen = Robolectric.buildActivity(WebOffers.class, intent).setup().get();
        WebView webView = screen.findViewById(R.id.rewards_web_view);
        assertEquals("http://127.0.0.1:8790/wall", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, screen.findViewById(R.id.action_bar).getVisibility());
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof OffersChromeClient);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Two entries give the view one earlier page, so the first back press should go back in
        // the view instead of leaving.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:8790/wall");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:8790/offer");
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // After one goBack the shadow's history has no earlier entry, so the second press finishes
        // the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
