/*
 * Checks what App's start leaves in place: a notification channel registered with the system, and
 * a CrashHandler as the process-wide uncaught exception handler. The handler passes each error on
 * to the handler held in App.defaultExceptionHandler.
 */
package com.lormeza.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void applicationStartsWithChannelAndCrashHandler() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(""));
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // The field is replaced after start, so the handler must read it at crash time rather than
        // keep the one it saw when installed; the recorder shows the hand-off without ending the
        // process.
        app.defaultExceptionHandler = (thread, error) -> handedOn.set(error);
        RuntimeException crash = new RuntimeException("crash");
        // Calling the handler directly avoids a real crash of the test thread.
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(crash, handedOn.get());
    }
}
