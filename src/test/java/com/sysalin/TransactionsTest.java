/*
 * Robolectric tests of the account history that MainActivity opens from its profile button, run
 * against a StandInServer that answers every request with one JSON text. Each test goes through
 * history(), which builds the SDK, opens the wall with a single tab, taps the profile button and
 * waits for the first request. rows() then forces a layout so the RecyclerView has bound children
 * to read. The server field is shared by the helper, the tests and the @After step, so each new
 * server replaces the one that will be stopped.
 */
package com.sysalin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysalin.server.StandInServer;
import com.sysalin.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 11: the account history behind the profile button. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The wait ends only once the server has logged a call and the history's list is in the
     * layout, so callers can read server.calls.get(0) straight away.
     */
    private MainActivity history(String json) throws Exception {
        SysalinTestSupport.build(app, "app-1");
        SysalinTestSupport.storeWall(app);
        server = SysalinTestSupport.server(json);
        // One entry in AVAILABLE_FRAGMENTS gives the wall a single tab.
        Intent intent = new Intent(app, MainActivity.class).putExtra("AVAILABLE_FRAGMENTS", new int[] {0});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        activity.findViewById(R.id.profileActionBtn).performClick();
        SysalinTestSupport.waitFor(() -> !server.calls.isEmpty() && activity.findViewById(R.id.transactionsList) != null);
        return activity;
    }

    /**
     * Under Robolectric a RecyclerView binds no children until it is measured and laid out.
     * Measuring it exactly at 1080 by 3000 px lays out the rows that fit, and each call does this
     * again, so rows added since the last call appear.
     */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheHistoryExpandsStepsAndPagesByTheLastId() throws Exception {
        MainActivity activity = history(SysalinTestSupport.wall());
        RecyclerView list = activity.findViewById(R.id.transactionsList);
        // rows() is called inside the condition so that every poll lays the list out again after
        // the answer arrives.
        SysalinTestSupport.waitFor(() -> rows(list).size() == 2);

        assertEquals("all", server.calls.get(0).get("filter"));
        assertEquals("user-7", server.calls.get(0).get("apiSecret"));
        assertEquals("Install Farm Story", text(rows(list).get(0), R.id.title));
        assertEquals("80 coins", text(rows(list).get(1), R.id.payout));
        assertEquals("1/2", text(rows(list).get(1), R.id.stepsCount));

        // Tapping the second row expands it; the waits below measure it again so its two step
        // views get bound.
        rows(list).get(1).performClick();
        SysalinTestSupport.waitFor(() -> ((LinearLayout) rows(list).get(1).findViewById(R.id.stepsContainer)).getChildCount() == 2);
        // the row bound before its first measure caps its step titles at half its width, not at 0
        SysalinTestSupport.waitFor(() -> ((TextView) ((LinearLayout) rows(list).get(1).findViewById(R.id.stepsContainer))
                .getChildAt(0).findViewById(R.id.requirementTitle)).getMaxWidth() > 0);

        // the list has scrolled to its end: the next page is asked for with the last id
        SysalinTestSupport.waitFor(() -> server.calls.size() == 2);
        // The second request carries the id of the last listed item as its token.
        assertEquals("t2", server.calls.get(1).get("token"));
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyTextAndAFailureTheErrorOne() throws Exception {
        // An answer with no items and a total of 0 shows statusText rather than the error layout.
        MainActivity empty = history("{\"transactions\":{\"items\":[],\"total\":0}}");
        SysalinTestSupport.waitFor(() -> empty.findViewById(R.id.statusText).getVisibility() == View.VISIBLE);
        // With the server stopped, the next request cannot connect.
        server.stop();
        // another filter's request cannot reach the server: the error shows and the loading ends
        ((Spinner) empty.findViewById(R.id.filterSpinner)).setSelection(1);
        SysalinTestSupport.waitFor(() -> empty.findViewById(R.id.linearLayout).getVisibility() == View.VISIBLE
                && empty.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // reached again, the next filter's answer replaces the error
        server = SysalinTestSupport.server("{\"transactions\":{\"items\":[],\"total\":0}}");
        ((Spinner) empty.findViewById(R.id.filterSpinner)).setSelection(2);
        // The new server answers with the same empty list, so the error layout goes away again.
        SysalinTestSupport.waitFor(() -> empty.findViewById(R.id.linearLayout).getVisibility() == View.GONE);
        server.stop();

        // An answer without a transactions object counts as a failure and shows the error layout;
        // the @After step stops this last server.
        MainActivity failed = history("{}");
        SysalinTestSupport.waitFor(() -> failed.findViewById(R.id.linearLayout).getVisibility() == View.VISIBLE);
    }
}
