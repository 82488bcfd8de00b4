/*
 * Robolectric tests of MainActivity's wall, opened with a chosen set of tabs through the
 * AVAILABLE_FRAGMENTS extra; as used here, 0 opens surveys, 1 offers and 2 ads. wall() builds the
 * SDK, stores the wall data, sets the activity up and waits for its list to fill. rows() lays the
 * RecyclerView out at a fixed size so its children are bound, and texts() reads one view id from
 * each row. The tests then tap rows, the category spinner and the sort menu, or detach the ads
 * fragment, and check the started intents and the lists shown again.
 */
package com.sysalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysalin.server.StandInServer;
import com.sysalin.ui.activities.MainActivity;
import com.sysalin.ui.activities.OfferDetailsActivity;
import com.sysalin.ui.fragments.AdsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import unnamed.Campaign;

/** The wall (MainActivity): job 4 tabs, 5 offers, 9 surveys, 10 ads, 11 transactions, 12 close. */
@RunWith(RobolectricTestRunner.class)
public class WallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Each call builds and sets up a fresh activity, so one test may open several walls.
     */
    private MainActivity wall(int... tabs) throws Exception {
        SysalinTestSupport.build(app, "app-1");
        SysalinTestSupport.storeWall(app);
        Intent intent = new Intent(app, MainActivity.class).putExtra("AVAILABLE_FRAGMENTS", tabs);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // With no tabs there is no list to wait for, so the condition holds at once. Otherwise,
        // more than one laid-out row means the data has been bound, since on the offers tab row 0
        // is the header holding the spinner and the sort control.
        SysalinTestSupport.waitFor(() -> tabs.length == 0 || list(activity) != null && rows(list(activity)).size() > 1);
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The texts of each laid-out row's TextView with the id. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            // Rows without that id, such as the offers header, give null, so list indexes still
            // match row positions; this is why the offer tests read from index 1.
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    /**
     * Measuring exactly at 1080 by 4000 px makes the list bind as many rows as fit in that height.
     * Calling it again after a data change lays out the new rows.
     */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void tabsFollowTheConfiguredProductsAndOneTabHidesTheStrip() throws Exception {
        // Tabs given as ads, surveys, offers still come out as Offers, Surveys, Ads, so the
        // strip's order does not follow the array's order.
        MainActivity three = wall(2, 0, 1);
        TabLayout tabs = three.findViewById(R.id.monlixTablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("Offers", "Surveys", "Ads"), titles);
        assertEquals(View.VISIBLE, tabs.getVisibility());

        MainActivity one = wall(0);
        // With a single tab the strip is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, ((TabLayout) one.findViewById(R.id.monlixTablayout)).getVisibility());
    }

    @Test
    public void offersAreSortedByTheConfigFilteredByCategoryAndOpenTheirDetails() throws Exception {
        MainActivity activity = wall(1);
        RecyclerView list = list(activity);
        // Row 0 is the header, so the first two offers sit at positions 1 and 2, in the order the
        // stored config sorts them.
        assertEquals(List.of("Install Farm Story", "Read Daily Web"), texts(list, R.id.offerTitle).subList(1, 3));
        // boosted points replace the points; a multi-reward offer counts its steps
        assertEquals(List.of("+500", "+160"), texts(list, R.id.offerPoints).subList(1, 3));
        // Row 2 is the multi-reward offer: neither of its two steps is done, so it shows "0/2".
        assertEquals("0/2", texts(list, R.id.offerStepsCount).get(2));

        Spinner categories = rows(list).get(0).findViewById(R.id.offerTypeSpinner);
        // Category 2 leaves only the second offer, so the list drops to the header and one row.
        categories.setSelection(2);
        SysalinTestSupport.waitFor(() -> rows(list).size() == 2);
        assertEquals("Read Daily Web", texts(list, R.id.offerTitle).get(1));

        rows(list).get(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra holds the campaign as Gson JSON; decoding it checks that the tapped row's
        // campaign, id "c2", was passed on.
        assertEquals("c2", SysalinTestSupport.GSON.fromJson(details.getStringExtra("singleCampaign"), Campaign.class).getId());
    }

    @Test
    public void theSortMenuReordersTheOffers() throws Exception {
        MainActivity activity = wall(1);
        RecyclerView list = list(activity);
        View sort = rows(list).get(0).findViewById(R.id.sortFilters);
        sort.performClick();
        // Robolectric keeps the last shown popup. The item is found by its title and its listener
        // is called directly, instead of tapping a menu row.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem newest = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // contentEquals compares against the CharSequence title without needing it to be a
            // String.
            if ("newest".contentEquals(menu.getMenu().getItem(i).getTitle())) {
                newest = menu.getMenu().getItem(i);
            }
        }
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(newest);

        // Sorting by newest moves the second offer to the top; the label under the sort control
        // then reads "newest".
        SysalinTestSupport.waitFor(() -> "Read Daily Web".equals(texts(list, R.id.offerTitle).get(1)));
        assertEquals("newest", ((TextView) sort.findViewById(R.id.monlixSortText)).getText().toString());
    }

    @Test
    public void aSurveyTapOpensItsUrlAndMarksTheWall() throws Exception {
        MainActivity activity = wall(0);
        RecyclerView list = list(activity);
        // These are the first survey's time and rating, bound from the stored wall data.
        assertEquals("~10 min", texts(list, R.id.surveyTime).get(0));
        assertEquals("4.2", texts(list, R.id.surveyRating).get(0));

        rows(list).get(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://surveys.example/s1", open.getDataString());
        // Besides opening the URL with ACTION_VIEW, the tap sets a flag on the activity.
        assertTrue(activity.getSurveyOpened());
    }

    @Test
    public void anAdTapOpensItsUrlAndMarksTheWall() throws Exception {
        MainActivity activity = wall(2);
        RecyclerView list = list(activity);
        // Ads have no header row, so both laid-out rows are ads.
        assertEquals(List.of("+200", "+75"), texts(list, R.id.adPoints));

        rows(list).get(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://ads.example/a2", open.getDataString());
        assertTrue(activity.getAdOpened());

        // the tab's view is made again while the fragment is kept: its list starts at the first page
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The loop keeps the last AdsFragment the manager holds.
        AdsFragment ads = null;
        for (Fragment fragment : fragments.getFragments()) {
            ads = fragment instanceof AdsFragment ? (AdsFragment) fragment : ads;
        }
        // commitNow runs each transaction at once: detaching destroys the fragment's view and
        // attaching builds a new one on the same instance.
        fragments.beginTransaction().detach(ads).commitNow();
        fragments.beginTransaction().attach(ads).commitNow();
        // The list is taken from the new binding because the old view is gone; two rows again show
        // that the first page was reloaded.
        RecyclerView again = ads.getBinding().recyclerView;
        SysalinTestSupport.waitFor(() -> rows(again).size() == 2);
    }
}
