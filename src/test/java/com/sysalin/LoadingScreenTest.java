/*
 * Drives the SDK's LoadingScreenActivity against a local HTTP server that answers from JSON text.
 * It checks which endpoints are called, how campaigns, surveys and ads are stored in the
 * repositories, which tab ids are passed on to MainActivity, and how errors, a VPN, a close
 * broadcast and leaving the screen end the loading. Each test sets up the SDK and the server
 * through load, so every test needs a fresh build before the activity starts. Tests that can loop
 * forever pause the choreographer and step the clock with stepUntil, so that a stuck screen fails
 * instead of hanging.
 */
package com.sysalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sysalin.server.StandInServer;
import com.sysalin.ui.activities.LoadingScreenActivity;
import com.sysalin.ui.activities.MainActivity;
import com.sysalin.viewmodels.LoadingViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.Campaign;
import unnamed.RequestConfig;
import unnamed.Survey;

/** Job 3 (loading: config, products, payouts, storing, tabs), job 12 (the close event). */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
    /**
     * The Robolectric application serves as the context for preferences, broadcasts and the view
     * model.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Order matters here: the build resets the SDK instance and the main dispatcher, and the
     * server then sets the base URL, all before setup starts the activity that sends the requests.
     */
    private ActivityController<LoadingScreenActivity> load(String json) throws Exception {
        SysalinTestSupport.build(app, "app-1");
        server = SysalinTestSupport.server(json);
        return Robolectric.buildActivity(LoadingScreenActivity.class).setup();
    }

    @Test
    public void loadsTheProductsStoresThemWithTheMultiplierAndOpensTheWall() throws Exception {
        LoadingScreenActivity activity = load(SysalinTestSupport.wall()).get();
        SysalinTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab ids arrive in no fixed order, so they are sorted before the comparison.
        int[] tabs = next.getIntArrayExtra("AVAILABLE_FRAGMENTS");
        Arrays.sort(tabs);
        assertArrayEquals(new int[] {0, 1, 2}, tabs);
        assertTrue(activity.isFinishing());
        assertEquals("1", SysalinTestSupport.config(app).getTheme());
        // The first recorded request carries the app id given to build as its apiKey.
        assertEquals("app-1", server.calls.get(0).get("apiKey"));

        // iOS campaigns are dropped; the others are marked Android (0) or not (1); payouts x2
        List<Campaign> campaigns = SysalinTestSupport.first(MonlixOffers.Companion.getCampaignsRepository().getCampaigns());
        // Each campaign is reduced to id, nonAndroid flag and payout, then sorted, so the check
        // does not depend on storage order.
        assertEquals(List.of("c1:0:500", "c2:1:80"), campaigns.stream()
                .map(c -> c.getId() + ":" + c.getNonAndroid() + ":" + c.getPayout()).sorted().collect(Collectors.toList()));
        // BYOS and regular surveys are stored together; a payout that is no number becomes "Up to"
        List<Survey> surveys = SysalinTestSupport.first(MonlixOffers.Companion.getSurveyRepository().getRemoteDataSource().getSurveys(0));
        // The "Up to" text appears in place of a numeric payout, while the numeric ones are
        // multiplied.
        assertEquals(List.of("b1:40", "s1:120", "s2:Up to 300"), surveys.stream()
                .map(s -> s.getId() + ":" + s.getPayout()).sorted().collect(Collectors.toList()));
        assertEquals(2, SysalinTestSupport.first(MonlixOffers.Companion.getAdsRepository().getDataSource().getAds(0)).size());
    }

    @Test
    public void onlyTheConfiguredProductsAreAskedFor() throws Exception {
        // With only "offers" configured, only the campaigns endpoint is asked for after config.
        LoadingScreenActivity activity = load("{\"config\":{\"products\":[\"offers\"],\"theme\":\"2\"},"
                + "\"campaigns\":[{\"id\":\"c1\",\"title\":\"A\",\"platforms\":[\"android\"]}]}").get();
        SysalinTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertArrayEquals(new int[] {1}, shadowOf(activity).getNextStartedActivity().getIntArrayExtra("AVAILABLE_FRAGMENTS"));
        // The server keeps its calls in order, so this also checks that config is fetched first.
        assertEquals(List.of("config", "campaigns"), server.calls.stream().map(c -> c.get("path")).collect(Collectors.toList()));
    }

    /** Steps the clock until done, with frames paused: a screen that never ends fails instead of hanging. */
    static void stepUntil(BooleanSupplier done) throws InterruptedException {
        // 500 steps of 20 ms give 10 seconds of looper clock. The sleep gives the server and
        // background threads real time to answer between steps.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void emptyListsOpenTheWallWithNoTab() throws Exception {
        // frames wait for the clock: a screen that never ends would run them on inside one idle()
        ShadowChoreographer.setPaused(true);
        LoadingScreenActivity activity = load("{\"config\":{\"products\":[\"offers\",\"surveys\",\"ads\"],\"theme\":\"1\"},\"surveys\":[],"
                + "\"offers\":{\"surveys\":[],\"offers\":[],\"ads\":[]},\"campaigns\":[{\"id\":\"c3\",\"platforms\":[\"ios\"]}]}").get();
        stepUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // With every list empty and the only campaign on iOS, MainActivity still opens, but with
        // an empty tab array.
        assertArrayEquals(new int[0], shadowOf(activity).getNextStartedActivity().getIntArrayExtra("AVAILABLE_FRAGMENTS"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anErrorStatusCountsAsAnEmptyListAndPayoutTextKeepsItsAmount() throws Exception {
        // no "offers" answer (404); the surveys' payouts are text with a decimal amount or none
        ShadowChoreographer.setPaused(true);
        // The multiplier of 3 turns "up to 1.5" into "Up to 4.5" (1.5 × 3). Text with no amount,
        // such as "free", stays unchanged.
        LoadingScreenActivity activity = load("{\"config\":{\"products\":[\"surveys\"],\"multiplier\":3,\"isAvailable\":true,\"theme\":\"1\"},"
                + "\"surveys\":[{\"id\":\"s3\",\"rawPayout\":\"up to 1.5\"},{\"id\":\"s4\",\"rawPayout\":\"free\"}]}").get();
        stepUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Surveys alone map to tab 0, and the missing offers answer does not stop the screen from
        // opening.
        assertArrayEquals(new int[] {0}, shadowOf(activity).getNextStartedActivity().getIntArrayExtra("AVAILABLE_FRAGMENTS"));
        List<Survey> surveys = SysalinTestSupport.first(MonlixOffers.Companion.getSurveyRepository().getRemoteDataSource().getSurveys(0));
        assertEquals(List.of("s3:Up to 4.5", "s4:free"), surveys.stream()
                .map(s -> s.getId() + ":" + s.getPayout()).sorted().collect(Collectors.toList()));
    }

    @Test
    public void leavingTheScreenStopsTheProgress() throws Exception {
        // the surveys answer is no list, so loading stops at the error while the progress runs on;
        // frames wait for the clock
        ShadowChoreographer.setPaused(true);
        ActivityController<LoadingScreenActivity> screen = load("{\"config\":{\"products\":[\"surveys\"],\"theme\":\"1\"},\"surveys\":{}}");
        LoadingViewModel model = screen.get().getViewModel();
        // The wait is for the error message, since the screen never starts the next activity here.
        stepUntil(() -> model.getErrorMessage().getValue() != null);
        screen.pause().stop().destroy();
        // One more short idle lets any tick that was due at destroy run before the baseline is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        Double progress = model.getProgressValue().getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The value is unchanged 100 ms later, so the progress updates stopped along with the
        // screen.
        assertEquals(progress, model.getProgressValue().getValue());
    }

    @Test
    public void aFailedCallShowsTheErrorText() throws Exception {
        // An empty JSON object gives the server no answers, so the first call fails and the error
        // text appears.
        LoadingScreenActivity activity = load("{}").get();
        TextView error = activity.findViewById(com.sysalin.R.id.errorText);
        SysalinTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("Error connecting to server. \n Please check your internet connection.", error.getText().toString());
    }

    @Test
    public void aVpnStopsTheRequests() throws Exception {
        // The server is still started so that stop() in @After has something to stop and its call
        // list can be checked.
        server = SysalinTestSupport.server("{}");
        RequestConfig config = new RequestConfig("app-1", "user-7", "en", "15", "android", "");
        // Passing true as the third argument makes the constructor set the VPN message at once,
        // and no request reaches the server.
        LoadingViewModel model = new LoadingViewModel(config, app, true);

        assertEquals("Please disable VPN connection.", model.getErrorMessage().getValue());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void theCloseEventEndsTheLoadingScreen() throws Exception {
        LoadingScreenActivity activity = load("{}").get();
        // setPackage limits the broadcast to this app, where the loading screen's receiver
        // finishes the activity.
        app.sendBroadcast(new Intent("MONLIX_END_ACTIVITY_EVENT").setPackage(app.getPackageName()));
        SysalinTestSupport.waitFor(activity::isFinishing);
    }
}
