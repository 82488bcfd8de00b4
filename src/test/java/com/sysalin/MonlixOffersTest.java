/*
 * Covers MonlixOffers set-up: the first build stores the user fields in preferences and becomes
 * the single instance, and openWithZone stores the zone and starts the loading screen. It also
 * checks that OfferDatabase's lazy getDatabase yields one database when two threads call it at the
 * same moment. The instance and the database field are process-wide static state, so tests reset
 * or restore them.
 */
package com.sysalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.sysalin.service.localDb.OfferDatabase;
import com.sysalin.ui.activities.LoadingScreenActivity;

import java.lang.reflect.Field;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceHelper;

/** Jobs 1 and 2: build() and openWithZone(). */
@RunWith(RobolectricTestRunner.class)
public class MonlixOffersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstBuildStoresTheUserAndLaterBuildsReturnTheSameInstance() {
        // build clears the instance first, so this really is the first build.
        MonlixOffers first = SysalinTestSupport.build(app, "app-1");
        MonlixOffers later = new MonlixOffers.Builder("app-2", "other", MonlixGender.MALE, null, null).build(app);

        // A later build with other arguments returns the first instance, and the preferences still
        // hold the first build's values.
        assertSame(first, later);
        SharedPreferences prefs = PreferenceHelper.INSTANCE.getPreferences(app);
        assertEquals("app-1", prefs.getString("MONLIX_APP_ID", null));
        assertEquals("user-7", prefs.getString("MONLIX_USER_ID", null));
        // The age of 25 and the FEMALE gender are stored as strings.
        assertEquals("25", prefs.getString("MONLIX_USER_AGE", null));
        assertEquals("FEMALE", prefs.getString("MONLIX_USER_GENDER", null));
        assertEquals("sub-1", prefs.getString("MONLIX_USER_SUB_ID", null));
    }

    @Test
    public void twoFirstDatabaseCallsAtOnceGetOneDatabase() throws Exception {
        SysalinTestSupport.build(app, "app-1");
        // The static instance is read through reflection and cleared, so that both threads find no
        // database.
        Field field = OfferDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        Object built = field.get(null);
        field.set(null, null);
        OfferDatabase[] got = new OfferDatabase[2];
        Thread[] calls = new Thread[2];
        // While the test holds the provider's monitor, both threads pass the empty check and then
        // stop at the lock instead of building in turn.
        synchronized (OfferDatabase.DatabaseProvider) {
            for (int i = 0; i < 2; i++) {
                int n = i;
                calls[i] = new Thread(() -> got[n] = OfferDatabase.DatabaseProvider.getDatabase(app, GlobalScope.INSTANCE));
                calls[i].start();
            }
            // both have found no database and wait for the lock
            for (Thread call : calls) {
                // BLOCKED means the thread is waiting for a monitor, so after this loop both calls
                // are queued on the lock.
                while (call.getState() != Thread.State.BLOCKED) {
                    Thread.sleep(1);
                }
            }
        }
        for (Thread call : calls) {
            call.join();
        }
        // The original database is put back so that later tests in the same process use the
        // instance they expect.
        field.set(null, built);
        // The same object shows that the second thread to get the lock reused the first thread's
        // database instead of building another.
        assertSame(got[0], got[1]);
    }

    @Test
    public void openWithZoneStoresTheZoneAndOpensTheLoadingScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An Activity is used as the host so that the started intent can be read from its shadow.
        SysalinTestSupport.build(host, "app-1").openWithZone(host, "zone-3");

        assertEquals("zone-3", PreferenceHelper.INSTANCE.getPreferences(app).getString("MONLIX_ZONE_ID", null));
        assertEquals(LoadingScreenActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openWithZoneRefusesWithoutAnAppIdOrBeforeBuild() {
        // A null app id still builds, but openWithZone then refuses with the app-id message.
        MonlixOffers offers = SysalinTestSupport.build(app, null);
        Exception noAppId = assertThrows(Exception.class, () -> offers.openWithZone(app, "zone"));
        assertEquals("You must supply appId to MonlixOffers.", noAppId.getMessage());

        // Clearing the instance makes the same object fail the before-build check instead.
        MonlixOffers.Companion.setInstance(null);
        Exception noInstance = assertThrows(Exception.class, () -> offers.openWithZone(app, "zone"));
        assertEquals("createInstance() must be called before accessing the instance.", noInstance.getMessage());
        // Neither refused call started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
