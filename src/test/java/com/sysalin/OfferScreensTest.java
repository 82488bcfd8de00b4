/*
 * Covers the offer screens that read what the loading screen stored: search with its debounced
 * filter, the featured offer cards, and the offer details with steps and boosted payouts. @Before
 * builds the SDK and stores the wall's config, campaigns, ads and surveys, and the activities then
 * load them asynchronously. rows forces a tall layout so that every row of a list has a child
 * view, and text reads a TextView's content by id.
 */
package com.sysalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sysalin.adapters.FeaturedOffersAdapter;
import com.sysalin.ui.activities.OfferDetailsActivity;
import com.sysalin.ui.activities.SearchOffersActivity;
import com.sysalin.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.Campaign;
import unnamed.PreferenceHelper;

/** Job 6 (search), 7 (featured offer tap) and 8 (offer details). */
@RunWith(RobolectricTestRunner.class)
public class OfferScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void wall() throws Exception {
        // The build must come first, because storeWall reaches the repositories through
        // MonlixOffers.Companion.
        SysalinTestSupport.build(app, "app-1");
        SysalinTestSupport.storeWall(app);
    }

    private static List<View> rows(RecyclerView list) {
        // A height of 4000 lays out every row at once. With a shorter height, rows past the screen
        // would not exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The search screen with the stored offers' first page. */
    private SearchOffersActivity search() {
        // Three children means the header plus the two stored offers have loaded.
        SearchOffersActivity activity = Robolectric.buildActivity(SearchOffersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SysalinTestSupport.waitFor(() -> rows(list).size() == 3);
        return activity;
    }

    @Test
    public void typedTextFiltersAfterAPauseAndNoMatchShowsEveryOffer() {
        SearchOffersActivity activity = search();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View header = rows(list).get(0);
        assertEquals("Discover offers", text(header, R.id.discoverText));
        assertEquals(View.VISIBLE, header.findViewById(R.id.featuredRecycler).getVisibility());

        ((EditText) header.findViewById(R.id.textSearch)).setText("DAILY");
        // Idling 300 ms lets the typing pause pass, so the filter runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // With "DAILY", only the header and one matching offer remain.
        SysalinTestSupport.waitFor(() -> rows(list).size() == 2);
        // The query is shown in lower case, so "DAILY" appears as daily.
        assertEquals("Results for ``daily``", text(rows(list).get(0), R.id.discoverText));
        assertEquals("Read Daily Web", text(rows(list).get(1), R.id.offerTitle));

        ((EditText) rows(list).get(0).findViewById(R.id.textSearch)).setText("chess");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The search field is read again from the fresh header, because the old row view may have
        // been recycled.
        SysalinTestSupport.waitFor(() -> text(rows(list).get(0), R.id.noResultsText).startsWith("No results"));
        assertEquals("No results for `chess`", text(rows(list).get(0), R.id.noResultsText));
        // A search with no match still lists every offer below the header, so there are three rows
        // again.
        assertEquals(3, rows(list).size());

        // Row 2 is an offer row, since row 0 is the header.
        rows(list).get(2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void aFeaturedOfferTapOpensItsFirstLinkOrSaysItIsNotAvailable() throws Exception {
        SearchOffersActivity activity = Robolectric.buildActivity(SearchOffersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The featured list inside the header gets a fresh adapter, so the test controls which
        // campaigns it holds.
        RecyclerView featured = rows(list).get(0).findViewById(R.id.featuredRecycler);
        JsonArray campaigns = JsonParser.parseString(SysalinTestSupport.wall()).getAsJsonObject().getAsJsonArray("campaigns");
        Campaign linked = SysalinTestSupport.GSON.fromJson(campaigns.get(0), Campaign.class);
        // This campaign has no link fields, so tapping it must not open anything.
        Campaign noLink = SysalinTestSupport.GSON.fromJson("{\"id\":\"c4\",\"title\":\"Soon\",\"featured\":true}", Campaign.class);
        featured.setAdapter(new FeaturedOffersAdapter(new ArrayList<>(List.of(linked, noLink)), activity, Constants.INSTANCE.getThemes().get("1")));
        featured.setLayoutManager(new LinearLayoutManager(activity));

        View card = rows(featured).get(0);
        // Neither status badge shows on the first card.
        assertEquals(View.GONE, card.findViewById(R.id.status_item_multireward).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.status_item_complete_task).getVisibility());
        card.performClick();
        // The tap opens the campaign's first link.
        assertEquals("https://campaigns.example/c1", shadowOf(activity).getNextStartedActivity().getDataString());
        rows(featured).get(1).performClick();
        assertEquals("Sorry, this offer is not available yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowBadgesBoostedStepsTheirToggleAndStartTheOffer() throws Exception {
        String campaign = JsonParser.parseString(SysalinTestSupport.wall()).getAsJsonObject()
                .getAsJsonArray("campaigns").get(1).toString();
        Intent intent = new Intent(app, OfferDetailsActivity.class).putExtra("singleCampaign", campaign);
        OfferDetailsActivity activity = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get();

        // Campaign 1 of the wall shows only the multi-reward badge of the three checked, and its
        // two steps are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.androidLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.newUsersLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.multiRewardLayout).getVisibility());
        assertEquals("Read Daily Web", text(activity.getWindow().getDecorView(), R.id.adTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stepsToggle).getVisibility());
        LinearLayout steps = activity.findViewById(R.id.stepsContainer);
        assertEquals(2, steps.getChildCount());
        // a boost shows the step payout times the multiplier (2) beside the old one
        assertEquals("3.00", text(steps.getChildAt(0), R.id.goalPayout));
        assertEquals("1.50", text(steps.getChildAt(0), R.id.oldGoalPayout));
        assertEquals(View.VISIBLE, steps.getVisibility());

        // Tapping the details header toggles the steps, and the first tap hides them.
        activity.findViewById(R.id.offerDetails).performClick();
        assertEquals(View.GONE, steps.getVisibility());

        activity.findViewById(R.id.startOfferBtn).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://campaigns.example/c2", open.getDataString());

        // an offer without steps has no toggle
        intent.putExtra("singleCampaign", JsonParser.parseString(SysalinTestSupport.wall()).getAsJsonObject()
                .getAsJsonArray("campaigns").get(0).toString());
        // The same intent is rebuilt with campaign 0, which has no steps, so no toggle shows.
        assertEquals(View.GONE, Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get()
                .findViewById(R.id.stepsToggle).getVisibility());
    }

    @Test
    public void aConfigWithoutAMultiplierShowsBoostedStepsUnchanged() throws Exception {
        // Replacing the stored config with one that has no multiplier leaves the boost at 1.50, as
        // if the multiplier were 1.
        PreferenceHelper.INSTANCE.putValue(PreferenceHelper.INSTANCE.getPreferences(app), "MONLIX_APP_GLOBAL_CONFIG", "{\"theme\":\"1\"}");
        String campaign = JsonParser.parseString(SysalinTestSupport.wall()).getAsJsonObject()
                .getAsJsonArray("campaigns").get(1).toString();
        Intent intent = new Intent(app, OfferDetailsActivity.class).putExtra("singleCampaign", campaign);
        LinearLayout steps = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get().findViewById(R.id.stepsContainer);

        assertEquals("1.50", text(steps.getChildAt(0), R.id.goalPayout));
    }
}
