/*
 * Checks two behaviours that every screen of the video player shares: the banner step that
 * MiscHelper keeps in shared preferences, and the share prompt that Main shows after a minute.
 * Each test builds a real Main through Robolectric and drives the main looper by hand, so timed
 * posts fire only when the test advances the clock.
 */
package com.lormeza.videoplayer.app;

import static com.lormeza.videoplayer.app.AppScreensTest.nextStarted;
import static com.lormeza.videoplayer.app.AppScreensTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lormeza.videoplayer.Activities.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.MiscHelper;

/* The hooks every screen calls: the banner rotation and the timed share prompt. */
@RunWith(RobolectricTestRunner.class)
public class HooksTest {
    @Test
    public void bannerRotationAdvancesTheStepAndWraps() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        MiscHelper.initialize(main);
        // initialize leaves the stored step at 1. The -1 default would show that nothing was
        // written.
        assertEquals(1, prefs().getInt("", -1));
        FrameLayout container = new FrameLayout(main);
        MiscHelper.showNextBanner(container);
        MiscHelper.showNextBanner(container);
        // Two calls move the step from 1 to 3, one step per call.
        assertEquals(3, prefs().getInt("", -1));
        MiscHelper.showNextBanner(container);
        // A third call wraps from 3 back to 0, so the rotation runs through the steps 0 to 3.
        assertEquals(0, prefs().getInt("", -1));
    }

    @Test
    public void aMinuteOnMainBringsTheSharePrompt() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertFalse(main.dialog.isShowing());
        // Idling 62 seconds runs every post that falls due in that span, which covers the minute's
        // delay with a small margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(main.dialog.isShowing());
        main.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work queued by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, so the inner action is checked
        // separately.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
