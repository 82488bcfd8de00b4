/*
 * Robolectric test of the ePlayers grid. It opens the screen with a JSON list of two stream URLs
 * and checks for one grid cell and one player view per item. It then hands the running screen a
 * list of three and checks that the grid is rebuilt.
 */
package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ePlayers: one grid cell per item of the list ePlayer hands over. */
@RunWith(RobolectricTestRunner.class)
public class EPlayersTest {
    @Test
    public void showsOneCellPerItemAndANewList() {
        // No server is started; the checks count cells and views instead of waiting on fetches.
        String list = "[{\"\":\"http://127.0.0.1:9/a.mp4\"},{\"\":\"http://127.0.0.1:9/b.mp4\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayers.class).putExtra("", list);
        ActivityController<ePlayers> controller = Robolectric.buildActivity(ePlayers.class, intent).setup();
        ePlayers activity = controller.get();
        assertEquals(2, activity.playerGrid.getChildCount());
        assertEquals(2, activity.playerViews.size());

        // A new list handed to the running screen (only onResume follows) rebuilds the grid.
        String three = "[{\"\":\"http://127.0.0.1:9/a.mp4\"},{\"\":\"http://127.0.0.1:9/b.mp4\"},{\"\":\"http://127.0.0.1:9/c.mp4\"}]";
        controller.pause().newIntent(new Intent(intent).putExtra("", three)).resume();
        // activity is still the same instance, so its grid reflects the rebuild.
        assertEquals(3, activity.playerGrid.getChildCount());
        assertEquals(3, activity.playerViews.size());
        // The rebuilt first cell again has a player.
        assertTrue(activity.playerViews.get(0).player != null);
    }
}
