/*
 * Drives the Gifts and Payment activities against a RewardServer that answers with canned path and
 * body lines, switching the Firebase sign-in between a guest and the user u1. setUp() starts the
 * server with the catalogue, the u1 record and ok replies for /redeem and /payout, then signs out.
 * Each test signs in if it needs to, builds the screen, and waits with waitFor() for loads that
 * finish off the main thread. row() lays a list out so a tapped tile exists, and server.requests
 * is read to check what each action sent.
 */
package com.lormeza.videoplayer.Activities;

import static com.lormeza.videoplayer.Activities.RewardScreensTest.startServer;
import static com.lormeza.videoplayer.Activities.RewardScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lormeza.videoplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rewardserver.RewardServer;
import unnamed.ConfigReader;

/* The screens that depend on the sign-in: Gifts (catalogue, user record, redeem) and Payment. */
@RunWith(RobolectricTestRunner.class)
public class RewardAccountsTest {
    /**
     * Served at the root path: two gifts costing 500 and 1000, and one pay-out method with a
     * minimum of 1000 and two options; the payment test picks the second option.
     */
    private static final String CONFIG = "/ {\"gifts\":[{\"id\":\"g5\",\"name\":\"Card 5\",\"cost\":500},"
            + "{\"id\":\"g10\",\"name\":\"Card 10\",\"cost\":1000}],"
            + "\"methods\":[{\"name\":\"PayPal\",\"minimum\":1000,\"options\":[\"USD\",\"EUR\"]}]}";
    private RewardServer server;

    @Before
    public void setUp() throws Exception {
        // Each argument is one line of the server's data file, a path followed by the JSON body it
        // answers. The u1 record's balance of 1200 covers the 1000 cost of the gift redeemed
        // below.
        server = startServer(CONFIG, "/user/u1 {\"balance\":1200,\"name\":\"Ann\",\"email\":\"ann@example.com\",\"phone\":\"555\"}",
                "/redeem {\"ok\":true}", "/payout {\"ok\":true}");
        // Signing out before and after each test keeps a user signed in by one test from turning
        // another test into a signed-in run.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    private static void signIn() {
        // The uid u1 matches the /user/u1 line, so a screen fetching the current user's record
        // gets that record.
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u1", "ann@example.com"));
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout; without a measure and a 1000 by
        // 1000 layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void giftsGuestSeesTheCatalogueAndTheSignInPanel() throws Exception {
        Gifts screen = Robolectric.buildActivity(Gifts.class).setup().get();
        assertEquals(View.VISIBLE, screen.loggedOutLayout.getVisibility());
        assertEquals(View.GONE, screen.loggedInLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.guestLayout.getVisibility());
        // The catalogue arrives asynchronously, so the adapter is only set after waitFor has let
        // the reply reach the main thread; the two items match the two gifts in CONFIG.
        waitFor(() -> screen.giftList.getAdapter() != null);
        assertEquals(2, screen.giftList.getAdapter().getItemCount());

        // As a guest, tapping the status text opens the sign-in dialog; it is dismissed so the
        // dialog from the next tap can be checked on its own.
        screen.statusText.performClick();
        assertTrue(screen.dialog.isShowing());
        screen.dialog.dismiss();
        // A guest's tile tap asks to sign in too, and shows no form.
        row(screen.giftList, 1).performClick();
        assertTrue(screen.dialog.isShowing());
        assertEquals(View.GONE, screen.promoLayout.getVisibility());
        // One request means only the catalogue was fetched: a guest makes no user-record request
        // and no redeem.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void giftsSignedInLoadsTheUserRecordAndRedeemsAGift() throws Exception {
        signIn();
        // Points the user-record base address at the local server's /user/ path, so the screen
        // requests /user/u1 for the signed-in uid.
        new ConfigReader(RuntimeEnvironment.getApplication(), 18).putString("", "http://127.0.0.1:8790/user/");
        Gifts screen = Robolectric.buildActivity(Gifts.class).setup().get();
        assertEquals(View.VISIBLE, screen.loggedInLayout.getVisibility());
        assertEquals(View.GONE, screen.loggedOutLayout.getVisibility());
        // Waits for both the record, seen once the name field is filled, and the catalogue,
        // because the two load separately.
        waitFor(() -> "Ann".equals(String.valueOf(screen.nameInput.getText())) && screen.giftList.getAdapter() != null);
        assertEquals("1200", screen.balanceText.getText().toString());
        assertEquals("ann@example.com", String.valueOf(screen.emailInput.getText()));

        // Row 1 is the gift that costs 1000; its id g10 fills the code field in the form that
        // appears.
        row(screen.giftList, 1).performClick();
        assertEquals(View.VISIBLE, screen.promoLayout.getVisibility());
        assertEquals("g10", String.valueOf(screen.codeInput.getText()));
        // An empty phone must block the submit with a field error; the next check confirms that no
        // POST reached the server.
        screen.phoneInput.setText("");
        screen.submitButton.performClick();
        assertNotNull(screen.phoneInput.getError());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("POST")));

        screen.phoneInput.setText("555");
        screen.submitButton.performClick();
        // The form hides only once the redeem reply has been handled, so waiting for that means
        // the POST has been received.
        waitFor(() -> screen.promoLayout.getVisibility() == View.GONE);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /redeem")
                && r.contains("\"gift\":\"g10\"") && r.contains("\"uid\":\"u1\"")));
    }

    @Test
    public void giftsSignOutSignsTheUserOut() {
        signIn();
        Gifts screen = Robolectric.buildActivity(Gifts.class).setup().get();
        // On a signed-in screen the login button acts as sign-out and clears the current user.
        screen.loginButton.performClick();
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void paymentClosesForAGuestWithItsProgressDialogClosed() {
        Payment screen = Robolectric.buildActivity(Payment.class).setup().get();
        // With no user the screen finishes during setup, and the latest dialog, its progress
        // dialog, must already be closed.
        assertTrue(screen.isFinishing());
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void paymentListsTheMethodsAndSendsAPayOut() throws Exception {
        signIn();
        Payment screen = Robolectric.buildActivity(Payment.class).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.detailsLayout.getVisibility());
        waitFor(() -> screen.methodList.getAdapter() != null);
        // The progress dialog shown while loading is closed once the method list is set; items
        // holds the one method in CONFIG.
        assertFalse(screen.progressDialog.isShowing());
        assertEquals(1, screen.items.size());

        // Picking the method reveals its option list; row 1 of that list is the second option,
        // EUR, and picking it brings up the details form.
        row(screen.methodList, 0).performClick();
        assertEquals(View.VISIBLE, screen.optionList.getVisibility());
        row(screen.optionList, 1).performClick();
        assertEquals(View.VISIBLE, screen.detailsLayout.getVisibility());

        // Paying with an empty amount sets an error on the amount field before any request is
        // sent.
        screen.payButton.performClick();
        assertNotNull(screen.amountInput.getError());
        // 1500 is above the method's minimum of 1000. The details field is found by its id because
        // the screen exposes no field for it.
        screen.amountInput.setText("1500");
        screen.<android.widget.EditText>findViewById(R.id.rewards_details).setText("ann@example.com");
        screen.payButton.performClick();
        waitFor(() -> screen.detailsLayout.getVisibility() == View.GONE);
        // The last recorded request is checked, since the earlier ones are the data loads.
        String payout = server.requests.get(server.requests.size() - 1);
        assertTrue(payout, payout.startsWith("POST /payout") && payout.contains("\"amount\":1500")
                && payout.contains("\"option\":\"EUR\"") && payout.contains("\"method\":\"PayPal\"") && payout.contains("\"uid\":\"u1\""));
    }
}
