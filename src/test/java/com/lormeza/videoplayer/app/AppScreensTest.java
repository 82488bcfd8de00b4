/*
 * Tests the start screens in the order the app chains them: Splash hands over to UsageAgreement,
 * which opens Main at once when its stored flag is false, and Consent shows and stores the ads
 * choice. prefs() reads the preferences file the screens write. nextStarted() pops one started
 * intent per call, so tests call it once to discard the Main launch made during setup before
 * checking a later one. The listener classes are built directly and clicked with a null view.
 */
package com.lormeza.videoplayer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormeza.videoplayer.Activities.Consent;
import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.Activities.Splash;
import com.lormeza.videoplayer.Activities.UsageAgreement;
import com.lormeza.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AcceptClickListener;
import unnamed.AgreementClickListener;
import unnamed.ConfigReader;
import unnamed.ConsentLinkSpan;
import unnamed.ItemClickListener;

/* Splash, the usage agreement and the consent screen, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * The file is private and named after the package; the screens and AddLinkTest use the same
     * file.
     */
    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    static Intent nextStarted(Activity activity) {
        // Pops the next intent, so a second call returns the one after it, or null if there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheAgreementWhenItsAnimationEnds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Two seconds of looper time let the splash animation end and its end callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(UsageAgreement.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptedAgreementOpensMainAtOnce() {
        // With the flag stored as false, the agreement screen opens Main during setup and
        // finishes.
        prefs().edit().putBoolean("", false).commit();
        UsageAgreement agreement = Robolectric.buildActivity(UsageAgreement.class).setup().get();
        assertEquals(Main.class.getName(), nextStarted(agreement).getComponent().getClassName());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void goNeedsTheTickedBoxThenStoresTheFlagAndOpensMain() {
        prefs().edit().putBoolean("", false).commit();
        UsageAgreement agreement = Robolectric.buildActivity(UsageAgreement.class).setup().get();
        // Discards the Main launch from setup. The flag is then set to true, so any later change
        // to false can only come from the click.
        nextStarted(agreement);
        prefs().edit().putBoolean("", true).commit();
        // The checkbox field is set from the layout so that the listener reads the real box.
        agreement.doneCheckBox = agreement.findViewById(R.id.done);
        AgreementClickListener go = new AgreementClickListener(agreement, 3);

        // With the box unticked, the click starts nothing and leaves the flag true.
        go.onClick(null);
        assertNull(nextStarted(agreement));
        assertTrue(prefs().getBoolean("", true));

        agreement.doneCheckBox.setChecked(true);
        // With the box ticked, the click starts Main and stores false, which makes the next start
        // skip the screen, as in the test above.
        go.onClick(null);
        assertEquals(Main.class.getName(), nextStarted(agreement).getComponent().getClassName());
        assertFalse(prefs().getBoolean("", true));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        prefs().edit().putBoolean("", false).commit();
        UsageAgreement agreement = Robolectric.buildActivity(UsageAgreement.class).setup().get();
        nextStarted(agreement);
        // The listener built with 1 opens the terms page with a view intent.
        new AgreementClickListener(agreement, 1).onClick(null);
        Intent page = nextStarted(agreement);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(agreement.getString(R.string.terms_url), page.getDataString());
    }

    @Test
    public void consentSheetButtonsStoreTheAnswerAndClose() {
        prefs().edit().putBoolean("", false).commit();
        UsageAgreement agreement = Robolectric.buildActivity(UsageAgreement.class).setup().get();
        ConfigReader configReader = new ConfigReader(agreement, 18);
        BottomSheetDialog sheet = new BottomSheetDialog(agreement);
        sheet.show();
        // The item click closes the sheet and writes the answer to preferences.
        new ItemClickListener(2, configReader, sheet).onClick(null);
        assertFalse(sheet.isShowing());
        assertEquals("", prefs().getString("", null));

        sheet.show();
        // The accept click also closes the sheet.
        new AcceptClickListener(configReader, agreement, sheet, 0).onClick(null);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void consentLinkOpensTheDataSharingPage() {
        prefs().edit().putBoolean("", false).commit();
        UsageAgreement agreement = Robolectric.buildActivity(UsageAgreement.class).setup().get();
        nextStarted(agreement);
        new ConsentLinkSpan(agreement, new ConfigReader(agreement, 18)).onClick(null);
        assertEquals(agreement.getString(R.string.consent_url), nextStarted(agreement).getDataString());
    }

    @Test
    public void consentSwitchShowsAndStoresTheAdsConsent() {
        // A stored true shows as a checked switch; clicking the switch stores false at once, with
        // no save step.
        prefs().edit().putBoolean("", true).commit();
        ActivityController<Consent> controller = Robolectric.buildActivity(Consent.class).setup();
        Consent consent = controller.get();
        assertTrue(consent.adsSwitch.isChecked());
        consent.adsSwitch.performClick();
        assertFalse(prefs().getBoolean("", true));

        // Tapping the back view finishes the screen.
        consent.findViewById(R.id.back).performClick();
        assertTrue(consent.isFinishing());
    }
}
