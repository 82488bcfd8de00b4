/*
 * Tests the Remove and Offers activities, which need no sign-in, with a RewardServer that answers
 * /claim. startServer() and waitFor() are shared with RewardAccountsTest. startServer() writes the
 * given path and body lines to a temp file and serves them on port 8790; waitFor() pumps the main
 * looper until a condition holds. The Offers tests read the offer-wall listener the screen
 * registered from the SDK's static field, then call it as the SDK would to credit amounts.
 */
package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lormeza.videoplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import rewardserver.RewardServer;
import unnamed.IronSourceOffers;

/* The screens without sign-in: Remove, Offers (the walls and the claim). */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {
    private RewardServer server;

    // The rewards stand-in server at the address the app's setting names (127.0.0.1:8790).
    static RewardServer startServer(String... lines) throws Exception {
        // Each call writes a new temp file with one line per argument, which the server answers by
        // path.
        File data = File.createTempFile("rewards", ".txt");
        Files.write(data.toPath(), String.join("\n", lines).getBytes());
        // A fixed port means a server left running would clash with the next one, so every
        // tearDown stops it.
        return new RewardServer(data.getPath(), 8790);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds. The looper is idled before each
        // sleep so results posted from background threads get to run.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The final check fails the test when the condition never became true, instead of letting
        // the caller go on.
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        server = startServer("/claim {\"ok\":true}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void removeButtonAsksToUninstallAndBackLeavesTheApp() {
        Remove screen = Robolectric.buildActivity(Remove.class).setup().get();
        // The button starts a delete request for this app's own package URI.
        screen.findViewById(R.id.rewards_remove_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, next.getAction());
        assertEquals("package:" + screen.getPackageName(), next.getDataString());
        // Back finishes this screen rather than returning to an earlier one.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offersClaimSendsWhatTheWallCreditedToTheServer() throws Exception {
        Offers screen = Robolectric.buildActivity(Offers.class).setup().get();
        // Idling runs any work posted during setup, so the hidden balance is its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.balanceText.getVisibility());

        OfferwallListener wall = ironSourceListener();
        // The credits are 30 and then 20, with a running total of 50; the balance is then expected
        // to show 50, and the claim to send 50.
        wall.onOfferwallAdCredited(30, 30, true);
        wall.onOfferwallAdCredited(20, 50, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", screen.balanceText.getText().toString());

        screen.claimButton.performClick();
        // The claim's request runs off the main thread, so waitFor polls until its handled reply
        // has hidden the balance.
        waitFor(() -> screen.balanceText.getVisibility() == View.GONE);
        assertEquals(1, server.requests.size());
        assertTrue(server.requests.get(0).startsWith("POST /claim {"));
        assertTrue(server.requests.get(0).contains("\"amount\":50"));
        assertEquals(screen.getString(R.string.rewards_claimed), ShadowToast.getTextOfLatestToast());
    }

    // The listener the screen gave the ironSource SDK (as the SDK holds it).
    private static OfferwallListener ironSourceListener() throws Exception {
        // The field is private, so access is forced before reading the static value with a null
        // target.
        Field listener = IronSource.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (OfferwallListener) listener.get(null);
    }

    @Test
    public void offersProviderPicksTheWall() throws Exception {
        // Clearing the static listener first keeps a listener set by an earlier test from passing
        // the null check.
        IronSource.setOfferwallListener(null);
        // With a provider extra of other, no ironSource listener is registered.
        Robolectric.buildActivity(Offers.class, new Intent().putExtra("", "other")).setup();
        assertNull(ironSourceListener());
        // Without the extra, the screen registers the ironSource callbacks class.
        Robolectric.buildActivity(Offers.class).setup();
        assertTrue(ironSourceListener() instanceof IronSourceOffers.OfferwallCallbacks);
    }

    @Test
    public void offersClaimWithNothingEarnedSendsNothing() {
        Offers screen = Robolectric.buildActivity(Offers.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing credited, the claim sends no request and shows the nothing-to-claim toast.
        screen.claimButton.performClick();
        assertTrue(server.requests.isEmpty());
        assertEquals(screen.getString(R.string.rewards_nothing_to_claim), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offersBackFinishes() {
        Offers screen = Robolectric.buildActivity(Offers.class).setup().get();
        // Tapping the back icon in the layout finishes the screen.
        screen.backIcon.performClick();
        assertTrue(screen.isFinishing());
    }
}
