/*
 * Drives the task-detail screen under Robolectric against the test server from YoumiTestSupport.
 * Each test sets what the task endpoints answer through data, opens the activity for task 5, and
 * waits for the step list. It then clicks the do-task button and checks the requests sent, the
 * activity started, the dialogs, the toasts and the stored records. Step types 1, 2 and 3, the
 * usage-access gate, the click-interval countdown under a TestScheduler, and the failing and
 * offline loads each get a test.
 */
package net.youmi.overseas.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.YoumiTestSupport;
import net.youmi.overseas.android.base.YoumiWebActivity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.InstallRecordQuery;
import unnamed.NoNetworkDialog;
import unnamed.PermissionTipsDialog;
import unnamed.PointsDialog;
import unnamed.SdkConfig;
import unnamed.WaitingDialog;

@RunWith(RobolectricTestRunner.class)
public class YoumiTaskDetailActivityTest extends YoumiTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initSdk() {
        YoumiOffersWallSdk.getInstance().init(app, "app-7");
        SdkConfig.getInstance().thirdUid = "user-1";
        // The leading space matters: with totPayout "100" the tests expect the button to read
        // "Earn 100 coins", so the label is the payout followed directly by this name.
        SdkConfig.getInstance().coinName = " coins";
        // Usage access is granted by default, so a click goes straight to the step; the permission
        // test sets MODE_IGNORED to take the other branch.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Builds the ok() body of task/detail. The oid 5 matches the extra that open() sends, and
     * totPayout feeds the button label. A null step gives an empty taskStepList, which the
     * empty-list test relies on.
     */
    private static Map<String, Object> detail(String packageName, Map<String, Object> step) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("oid", 5);
        detail.put("packageName", packageName);
        detail.put("totPayout", "100");
        detail.put("currentStep", 1);
        detail.put("taskStepList", step == null ? List.of() : List.of(step));
        return ok(detail);
    }

    /**
     * Step id 9 is what the first test expects as step_id, and payoutType chooses the branch each
     * test exercises. experienceDuration 30 comes back as the 30000 duration_ms row, and
     * remainClickInterval is the countdown in seconds before the button may be used.
     */
    private static Map<String, Object> step(int payoutType, String link, long remainClickInterval) {
        return Map.of("id", 9, "step", 1, "title", "Step one", "payoutType", payoutType, "actionLink", link,
                "recordStatus", 0, "experienceDuration", 30, "remainClickInterval", remainClickInterval);
    }

    /**
     * fromType 1 comes back as from_type "1" on the first task/view call.
     */
    private ActivityController<YoumiTaskDetailActivity> open() {
        Intent intent = new Intent(app, YoumiTaskDetailActivity.class).putExtra("oid", 5L).putExtra("fromType", 1);
        return setUp(Robolectric.buildActivity(YoumiTaskDetailActivity.class, intent));
    }

    @Test
    public void aStepOpensItsLinkAndOnReturnThePointsAreShownAndPosted() throws Exception {
        // Points 0 keeps the load-time points check empty. The body is swapped for 50 points
        // before the click, so only the check after returning from the step finds points.
        data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 0)), "task/step", ok(null),
                "task/points", ok(Map.of("points", 0))));
        ActivityController<YoumiTaskDetailActivity> controller = open();
        YoumiTaskDetailActivity screen = controller.get();
        assertTrue(waitFor(() -> screen.stepAdapter != null && !server.callsTo("task/view").isEmpty() && !server.callsTo("task/points").isEmpty()));
        data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 0)), "task/step", ok(null),
                "task/points", ok(Map.of("points", 50, "pointsFloatStr", "50"))));
        TextView button = screen.findViewById(R.id.tv_do_task);
        assertEquals("Earn 100 coins", button.getText().toString());
        assertEquals("1", server.callsTo("task/view").get(0).get("from_type"));
        List<String> earned = new ArrayList<>();
        YoumiOffersWallSdk.getInstance().setOfferWallCallback((userId, points) -> earned.add(userId + ":" + points));
        // Drops the dialogs raised while loading, so getShownDialogs below holds only those from
        // the click and the return.
        ShadowDialog.reset();

        button.performClick();

        assertTrue(waitFor(() -> screen.stepStarted));
        assertEquals("9", server.callsTo("task/step").get(0).get("step_id"));
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoumiWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/page", web.getStringExtra("url"));

        // Pausing and resuming stands for coming back from the web page. The points query then
        // runs behind a WaitingDialog, which is closed by the time the PointsDialog shows the 50.
        controller.pause().resume();

        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof WaitingDialog));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointsDialog && !earned.isEmpty()));
        assertEquals("50", ((PointsDialog) ShadowDialog.getLatestDialog()).pointsText.getText().toString());
        assertFalse(screen.waitingDialog.isShowing());
        assertEquals(List.of("user-1:50"), earned);
        // After the points are shown, a second task/view goes out with from_type "4", unlike the
        // "1" sent on open.
        assertTrue(waitFor(() -> server.callsTo("task/view").stream().anyMatch(c -> "4".equals(c.get("from_type")))));
    }

    @Test
    public void withoutUsageAccessTheTipsComeFirstAndNoStepStarts() throws Exception {
        // MODE_IGNORED denies usage access, so the click must show PermissionTipsDialog instead of
        // starting the step.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 0))));
        YoumiTaskDetailActivity screen = open().get();
        assertTrue(waitFor(() -> screen.stepAdapter != null));

        screen.findViewById(R.id.tv_do_task).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionTipsDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the tips leads to the system usage-access settings, and task/step is never
        // sent.
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(server.callsTo("task/step").isEmpty());
    }

    @Test
    public void anInstallStepOpensTheStoreAndWatchesForThePackage() throws Exception {
        String play = "https://play.google.com/store/apps/details?id=com.example.game";
        data(Map.of("task/detail", detail("com.example.game", step(2, play, 0)), "task/step", ok(null)));
        YoumiTaskDetailActivity screen = open().get();
        assertTrue(waitFor(() -> screen.stepAdapter != null));

        screen.findViewById(R.id.tv_do_task).performClick();

        assertTrue(waitFor(() -> screen.stepStarted));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(play, store.getDataString());
        // Only the store intent is started; no second activity follows it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.youmi_after_open_app), ShadowToast.getTextOfLatestToast());
        // The install is recorded under the app id from initSdk and the task's package.
        assertNotNull(new InstallRecordQuery(20).find("app-7", "com.example.game"));
    }

    @Test
    public void aUseForATimeStepRecordsTheLaunchAndTracksTheUse() throws Exception {
        data(Map.of("task/detail", detail("com.example.game", step(3, "http://127.0.0.1:18765/app", 0)), "task/step", ok(null)));
        YoumiTaskDetailActivity screen = open().get();
        assertTrue(waitFor(() -> screen.stepAdapter != null));

        screen.findViewById(R.id.tv_do_task).performClick();

        assertTrue(waitFor(() -> screen.stepStarted));
        assertEquals("http://127.0.0.1:18765/app", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals(1, unnamed.TrackingStore.get().query("SELECT * FROM launch WHERE pkg = ?", "com.example.game").size());
        // experienceDuration 30 seconds is stored as 30000 duration_ms, next to one launch row for
        // the task's package.
        assertEquals("30000", unnamed.TrackingStore.get().query("SELECT * FROM experience").get(0).getAsString("duration_ms"));
    }

    @Test
    public void theCountdownKeepsTheButtonOffUntilTheIntervalHasPassed() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler work runs on this TestScheduler, so the countdown moves only on
        // advanceTimeBy. The finally block resets the plugins so later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 3))));
            YoumiTaskDetailActivity screen = open().get();
            assertTrue(waitFor(() -> screen.stepAdapter != null));
            TextView button = screen.findViewById(R.id.tv_do_task);

            // With an interval of 3, the label still reads 00:00:03 after one simulated second and
            // the button stays off. Three more seconds, four in all, enable it with the earn
            // label.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            assertTrue(waitFor(() -> "Available in 00:00:03".equals(button.getText().toString())));
            assertFalse(button.isEnabled());

            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            assertTrue(waitFor(() -> button.isEnabled() && "Earn 100 coins".equals(button.getText().toString())));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aReturnWhileTheIntervalRunsLeavesOneCountdown() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 0)), "task/step", ok(null),
                "task/points", ok(Map.of("points", 0))));
        ActivityController<YoumiTaskDetailActivity> controller = open();
        YoumiTaskDetailActivity screen = controller.get();
        assertTrue(waitFor(() -> screen.stepAdapter != null));
        TextView button = screen.findViewById(R.id.tv_do_task);
        button.performClick();
        assertTrue(waitFor(() -> screen.stepStarted));
        // The body served after the return carries a 3-second interval, so the reload on resume
        // starts a countdown.
        data(Map.of("task/detail", detail("", step(1, "http://127.0.0.1:18765/page", 3)), "task/points", ok(Map.of("points", 0))));

        controller.pause().resume();
        // The first resume starts a countdown. The second, one simulated second later, must put a
        // new Disposable into countdownSubscription.
        assertTrue(waitFor(() -> screen.countdownSubscription != null));
        Disposable first = screen.countdownSubscription;
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        controller.pause().resume();
        assertTrue(waitFor(() -> screen.countdownSubscription != first));
        // Six simulated seconds in all pass the 3-second interval, so the button must end enabled
        // with the earn label.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        assertTrue(waitFor(() -> button.isEnabled() && "Earn 100 coins".equals(button.getText().toString())));
    }

    @Test
    public void anEmptyStepListStillShowsTheTask() throws Exception {
        // With no steps the screen still loads and posts task/view rather than closing.
        data(Map.of("task/detail", detail("", null)));
        YoumiTaskDetailActivity screen = open().get();

        assertTrue(waitFor(() -> !server.callsTo("task/view").isEmpty()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theFourthFailedLoadClosesTheScreen() throws Exception {
        // A body that is not a task object counts as a failed load. The first try and three
        // retries make the four task/detail calls before the screen finishes with the no-network
        // toast.
        data("{\"task/detail\": \"not a task\"}");
        YoumiTaskDetailActivity screen = open().get();

        assertTrue(waitFor(screen::isFinishing));
        assertEquals(4, server.callsTo("task/detail").size());
        assertEquals(screen.getString(R.string.youmi_common_no_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheNoNetworkDialogShows() {
        // With no active network the activity shows NoNetworkDialog on open and never requests
        // task/detail.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open();

        assertTrue(ShadowDialog.getLatestDialog() instanceof NoNetworkDialog);
        assertEquals(app.getString(R.string.youmi_common_no_network),
                ((NoNetworkDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
        assertTrue(server.callsTo("task/detail").isEmpty());
    }
}
