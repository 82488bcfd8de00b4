/*
 * Robolectric tests of YoumiOffersWallActivity. Each test writes the answers it needs, opens the
 * wall through setUp so it is destroyed afterwards, and waits on the main looper for the results.
 * They cover paging of the task list, the error shown for a failed first page, the points dialog
 * and host callback, the guide dialog with the reload after a finished task, the records tabs and
 * the VPN warning. The SDK is initialized with a user before each test, after the base class has
 * reset its state.
 */
package net.youmi.overseas.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.YoumiTestSupport;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.GuideTaskDialog;
import unnamed.PointsDialog;
import unnamed.SdkConfig;
import unnamed.VpnConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class YoumiOffersWallActivityTest extends YoumiTestSupport {

    @Before
    public void initSdk() {
        YoumiOffersWallSdk.getInstance().init(RuntimeEnvironment.getApplication(), "app-7");
        SdkConfig.getInstance().thirdUid = "user-1";
    }

    private YoumiOffersWallActivity openWall() {
        return setUp(Robolectric.buildActivity(YoumiOffersWallActivity.class)).get();
    }

    @Test
    public void aFullPageLoadsTheNextWhenScrolledToItsEndAndNoMoreTasksStopsPaging() throws Exception {
        // Page 1 holds 20 tasks, the size the request asks for, so the list offers more; page 2
        // answers with an error code and message instead of tasks.
        data(Map.of("task/list?page=1", ok(tasks(1, 20)), "task/list?page=2", Map.of("code", -1300, "msg", "no more")));
        YoumiOffersWallActivity wall = openWall();
        RecyclerView list = wall.findViewById(R.id.rv_task);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("1", server.callsTo("task/list").get(0).get("page"));
        assertEquals("20", server.callsTo("task/list").get(0).get("size"));

        // Scrolling to the last of the 20 rows triggers the load of page 2.
        list.smoothScrollToPosition(19);

        assertTrue(waitFor(() -> server.callsTo("task/list").size() == 2 && !wall.adsListFragment.taskAdapter.canLoadMore));
        assertEquals("2", server.callsTo("task/list").get(1).get("page"));
        // The failed second page adds nothing, and the empty view stays hidden because the list
        // already has rows.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(View.GONE, wall.emptyView.getVisibility());
    }

    @Test
    public void aFailedFirstPageShowsTheErrorOfItsCodeInTheEmptyView() throws Exception {
        data(Map.of("task/list", Map.of("code", -5002, "msg", "bad data")));
        // The request is held on a TestScheduler, so it runs only at triggerActions, after the
        // wall has been set up.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        YoumiOffersWallActivity wall;
        try {
            wall = openWall();
            io.triggerActions();
        } finally {
            // Restored in finally, so from here on RxJava uses its default schedulers whether or
            // not setup throws.
            RxJavaPlugins.reset();
        }

        assertTrue(waitFor(() -> wall.isErrorShowing));
        assertEquals(View.VISIBLE, wall.emptyView.getVisibility());
        // texts() gathers every text under the empty view, so the message is found wherever it
        // sits in that layout.
        assertTrue(texts(wall.emptyView).contains(wall.getString(R.string.youmi_net_err_code_5002)));
    }

    @Test
    public void newPointsShowThePointsDialogAndReachTheHost() throws Exception {
        data(Map.of("task/list", ok(tasks(1, 3)), "task/points", ok(Map.of("points", 30, "pointsFloatStr", "30.0"))));
        List<String> earned = new ArrayList<>();
        YoumiOffersWallSdk.getInstance().setOfferWallCallback((userId, points) -> earned.add(userId + ":" + points));

        openWall();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointsDialog && !earned.isEmpty()));
        PointsDialog dialog = (PointsDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the pointsFloatStr value, while the host callback gets the integer
        // points with the user set in initSdk.
        assertEquals("30.0", dialog.pointsText.getText().toString());
        assertEquals(View.VISIBLE, dialog.pointsLayout.getVisibility());
        assertEquals(List.of("user-1:30"), earned);
    }

    @Test
    public void theGuideShowsTheFirstTaskItsButtonOpensThatTaskAndADoneStepReloadsTheList() throws Exception {
        SdkConfig.getInstance().guideEnabled = true;
        SdkConfig.getInstance().guideTip = "Start here";
        data(Map.of("task/list", ok(tasks(41, 2))));
        YoumiOffersWallActivity wall = openWall();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuideTaskDialog));
        GuideTaskDialog guide = (GuideTaskDialog) ShadowDialog.getLatestDialog();
        assertEquals("Start here", guide.tipText.getText().toString());
        assertEquals("Task 41", guide.nameText.getText().toString());

        // Confirming dismisses the guide and opens the first task's details for a result.
        guide.confirmButton.performClick();

        assertFalse(guide.isShowing());
        Intent started = shadowOf(wall).getNextStartedActivityForResult().intent;
        assertEquals(YoumiTaskDetailActivity.class.getName(), started.getComponent().getClassName());
        // The oid is passed as a long extra.
        assertEquals(41L, started.getLongExtra("oid", 0));

        // An OK result from the details reloads the list from page 1, and the refresh then ends.
        shadowOf(wall).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> server.callsTo("task/list").size() == 2 && !wall.adsListFragment.swipeRefresh.isRefreshing()));
        assertEquals("1", server.callsTo("task/list").get(1).get("page"));
        // The guide was shown once in all, not again after the reload.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GuideTaskDialog).count());
    }

    @Test
    public void theRecordsTabShowsOngoingThenRewardedRecords() throws Exception {
        data(Map.of("task/list", ok(tasks(1, 1)), "task/records?type=1", ok(tasks(10, 2)), "task/records?type=2", ok(tasks(20, 3))));
        YoumiOffersWallActivity wall = openWall();

        wall.findViewById(R.id.tv_tab_records).performClick();
        // The records tab becomes the activity's current fragment; its first page lists ongoing
        // records (type 1) and its second the rewarded ones (type 2).
        YoumiUserTaskRecordFragment records = (YoumiUserTaskRecordFragment) wall.currentFragment;
        assertTrue(waitFor(() -> records.recordFragments.get(0).records.size() == 2));
        assertTrue(records.ongoingTab.isSelected());

        records.rewardedTab.performClick();

        assertTrue(waitFor(() -> records.recordFragments.get(1).records.size() == 3));
        // Tapping the rewarded tab moves the pager to page 1 and swaps which tab is selected,
        // while the task list stays hidden.
        assertEquals(1, records.viewPager.getCurrentItem());
        assertTrue(records.rewardedTab.isSelected());
        assertFalse(records.ongoingTab.isSelected());
        assertTrue(wall.adsListFragment.isHidden());
    }

    @Test
    public void aConnectedVpnBringsUpTheWarningWhenTheCheckIsOn() {
        // The base class does not reset this flag, so the finally block turns it off again.
        SdkConfig.getInstance().checkVpnEnabled = true;
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow ConnectivityManager reports a connected VPN network.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        try {
            openWall();
            // The warning is checked straight after setup, without running the looper.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof VpnConfirmDialog);
            assertTrue(dialog.isShowing());
        } finally {
            SdkConfig.getInstance().checkVpnEnabled = false;
        }
    }

    /**
     * Walks depth-first and appends each TextView's text followed by a newline, for the view and
     * all its descendants.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
