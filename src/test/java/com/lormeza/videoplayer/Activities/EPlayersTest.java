package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ePlayers: one grid cell per item of the list ePlayer hands over. */
@RunWith(RobolectricTestRunner.class)
public class EPlayersTest {
    @Test
    public void showsOneCellPerItem() {
        String list = "[{\"\":\"http://127.0.0.1:9/a.mp4\"},{\"\":\"http://127.0.0.1:9/b.mp4\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayers.class).putExtra("", list);
        ePlayers activity = Robolectric.buildActivity(ePlayers.class, intent).setup().get();
        assertEquals(2, activity.playerGrid.getChildCount());
        assertEquals(2, activity.playerViews.size());
    }
}
