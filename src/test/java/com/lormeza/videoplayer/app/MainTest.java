/*
 * Exercises Main's link list from end to end: saved links are read from preferences, shown in a
 * RecyclerView, filtered by the search view, and edited, deleted or played from a row. The static
 * helpers start and row are shared by the tests; row forces a layout so that view holders exist.
 * Search filtering finishes on executorService and then posts to the main looper, so the tests
 * wait on the executor and then idle the looper before they check the items.
 */
package com.lormeza.videoplayer.app;

import static com.lormeza.videoplayer.app.AppScreensTest.nextStarted;
import static com.lormeza.videoplayer.app.AppScreensTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.Consent;
import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.Activities.ePlayer;
import com.lormeza.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.ItemViewHolder;

/* Main: the saved links, search, drawer, row click and long press, add card, back. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Two saved links, stored as the JSON array that Main reads from preferences. Only the second
     * one contains "list", which the search tests rely on.
     */
    static final String LINKS = "[{\"\":\"http://127.0.0.1:8080/a.mp4\"},{\"\":\"http://127.0.0.1:8080/list.m3u\"}]";

    /**
     * Idling after setup lets the list load and any posted binding finish before a test reads the
     * views.
     */
    static Main start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Without this step,
     * findViewHolderForAdapterPosition would return null.
     */
    static View row(Main main, int position) {
        main.mainList.measure(1080, 1920);
        main.mainList.layout(0, 0, 1080, 1920);
        return main.mainList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheSavedLinksAndPlaysARow() {
        // commit writes synchronously, so the links are stored before Main reads them during
        // setup.
        prefs().edit().putString("", LINKS).commit();
        Main main = start();
        assertEquals(2, main.mainList.getAdapter().getItemCount());
        View first = row(main, 0);
        assertEquals("http://127.0.0.1:8080/a.mp4", ((TextView) first.findViewById(R.id.link_item_title)).getText().toString());

        // A row first bound to a link with no image text, then recycled for one with it, shows its image.
        ItemViewHolder holder = (ItemViewHolder) main.mainList.findViewHolderForAdapterPosition(1);
        // Binding a map whose only value is blank first puts the holder into its no-image state.
        Main.bindItem(main, new HashMap<>(Map.of("", " ")), holder, 1);
        // Rebinding the same holder to the real item must undo that state, which checks that
        // recycled rows reset their image visibility.
        Main.bindItem(main, main.items.get(1), holder, 1);
        assertEquals(View.VISIBLE, holder.image.getVisibility());

        first.performClick();
        Intent play = nextStarted(main);
        assertEquals(ePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/a.mp4", play.getDataString());
    }

    @Test
    public void searchKeepsTheMatchingLinks() throws Exception {
        prefs().edit().putString("", LINKS).commit();
        Main main = start();
        main.searchView.setQuery("LIST", false);
        // An empty task is submitted and awaited so that the search work queued before it has
        // finished, provided the executor runs tasks in order.
        main.executorService.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.items.size());
        assertEquals("http://127.0.0.1:8080/list.m3u", main.items.get(0).get(""));

        // Clearing the query brings back both links with no wait, so the full list is restored
        // without going through the executor.
        main.searchView.setQuery("", false);
        assertEquals(2, main.items.size());
    }

    @Test
    public void longPressEditsOrDeletesALink() throws Exception {
        prefs().edit().putString("", LINKS).commit();
        Main main = start();
        // After a search, row 0 is the full list's entry 1: Edit hands on that index.
        main.searchView.setQuery("LIST", false);
        main.executorService.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        row(main, 0).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        Intent edit = nextStarted(main);
        assertEquals(AddLink.class.getName(), edit.getComponent().getClassName());
        // The extra is 1, the link's index in the full list, not its filtered row 0. Handing on
        // the row index would edit the wrong link.
        assertEquals(1, edit.getIntExtra("", -1));

        main.searchView.setQuery("", false);
        row(main, 0).performLongClick();
        // Item 1 of the long-press menu deletes the link. Row 0 of the unfiltered list is the
        // a.mp4 link, so only the list.m3u entry stays in preferences and in items.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("[{\"\":\"http://127.0.0.1:8080/list.m3u\"}]", prefs().getString("", null));
        assertEquals(1, main.items.size());
    }

    @Test
    public void menuOpensTheDrawerWhoseRowOpensConsent() {
        Main main = start();
        // The drawer needs exact measure specs and a layout before it can slide open and report
        // that it is visible.
        main.drawerLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        main.drawerLayout.layout(0, 0, 1080, 1920);
        main.openMenuButton.performClick();
        // The drawer animates its opening, so one second of clock and a computeScroll call bring
        // it to its final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        assertTrue(main.drawerLayout.isDrawerVisible(GravityCompat.START));

        RecyclerView drawer = main.drawerList;
        // Drawer row 0 leads to the Consent screen.
        drawer.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Consent.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void addCardOpensAddLinkAndBackLeavesTheApp() {
        Main main = start();
        main.addLinkCard.performClick();
        assertEquals(AddLink.class.getName(), nextStarted(main).getComponent().getClassName());
        // With no drawer open, back finishes Main instead of staying on the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
