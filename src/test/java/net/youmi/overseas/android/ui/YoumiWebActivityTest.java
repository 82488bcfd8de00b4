/*
 * Checks YoumiWebActivity under Robolectric. open builds it with a url and a title extra and runs
 * it through setup. The tests then read the shadow WebView for the loaded url and for back
 * navigation, or the next started activity for a link it hands on.
 */
package net.youmi.overseas.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoumiWebActivityTest {

    private static YoumiWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiWebActivity.class)
                .putExtra("url", url).putExtra("title", "Help");
        return Robolectric.buildActivity(YoumiWebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageAndBackWalksItsHistoryFirst() {
        YoumiWebActivity web = open("http://127.0.0.1:18765/page");
        assertEquals("http://127.0.0.1:18765/page", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Help", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        // While the WebView can go back, a back press steps through its history and keeps the
        // screen; once it cannot, back closes the screen.
        shadowOf(web.webView).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowOf(web.webView).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aStoreLinkIsHandedOnAndTheScreenCloses() {
        // A market: url is not loaded in the WebView; it is started as another activity and this
        // screen finishes.
        YoumiWebActivity web = open("market://details?id=com.example.game");

        assertEquals("market://details?id=com.example.game", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(web.isFinishing());
    }
}
