/*
 * Tests AddLink against the app's shared preferences, read through AppScreensTest.prefs(). A save
 * without a link is refused; a save with one adds to the stored JSON array and finishes. An int
 * extra opens an entry by index for editing, and the two player boxes exclude each other.
 */
package com.lormeza.videoplayer.app;

import static com.lormeza.videoplayer.app.AppScreensTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/* AddLink: the form, its save rule, new entries and edits by index. */
@RunWith(RobolectricTestRunner.class)
public class AddLinkTest {
    @Test
    public void saveRefusesAnEmptyLinkThenAddsTheEntry() {
        AddLink addLink = Robolectric.buildActivity(AddLink.class).setup().get();
        addLink.nameInput.setText("News");
        // Only a name is entered, so the save stops at the required toast, writes nothing and
        // keeps the screen open.
        addLink.saveButton.performClick();
        assertEquals(addLink.getString(R.string.addlink_required), ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("", null));
        assertFalse(addLink.isFinishing());

        addLink.linkInput.setText("http://127.0.0.1:8080/news.m3u8");
        addLink.saveButton.performClick();
        // A first save creates a one-element JSON array whose object holds only the link, not the
        // name.
        assertEquals("[{\"\":\"http://127.0.0.1:8080/news.m3u8\"}]", prefs().getString("", null));
        assertTrue(addLink.isFinishing());
    }

    @Test
    public void editByIndexFillsTheFormAndReplacesTheEntry() {
        prefs().edit().putString("", "[{\"\":\"http://127.0.0.1:8080/a.mp4\"},{\"\":\"http://127.0.0.1:8080/b.mp4\"}]").commit();
        // The int extra 1 is a zero-based index, so it selects the second stored entry, b.mp4.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddLink.class).putExtra("", 1);
        AddLink addLink = Robolectric.buildActivity(AddLink.class, edit).setup().get();
        assertEquals("http://127.0.0.1:8080/b.mp4", addLink.linkInput.getText().toString());

        addLink.linkInput.setText("http://127.0.0.1:8080/c.mp4");
        addLink.saveButton.performClick();
        // The edit replaces entry 1 in place and keeps entry 0 and the order, rather than
        // appending.
        assertEquals("[{\"\":\"http://127.0.0.1:8080/a.mp4\"},{\"\":\"http://127.0.0.1:8080/c.mp4\"}]", prefs().getString("", null));
    }

    @Test
    public void playerBoxesExcludeEachOther() {
        AddLink addLink = Robolectric.buildActivity(AddLink.class).setup().get();
        // Ticking the web box sets webPlayerSelected and clears the other box; ticking the other
        // box then reverses both.
        addLink.webPlayerCheck.performClick();
        assertTrue(addLink.webPlayerSelected);
        assertFalse(addLink.exoPlayerCheck.isChecked());
        addLink.exoPlayerCheck.performClick();
        assertFalse(addLink.webPlayerCheck.isChecked());
        assertFalse(addLink.webPlayerSelected);
    }
}
