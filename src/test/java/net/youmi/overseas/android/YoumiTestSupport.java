/*
 * Base class for the SDK's Robolectric tests. Before each test it takes a cross-process file lock
 * for the server's fixed port, writes an empty JSON answer file, starts StandInServer over it and
 * makes the io scheduler run work at once. It also clears the SDK's static application, the
 * TrackingStore singleton and the SdkConfig fields that tests change. After each test it destroys
 * the activities set up through setUp(), restores RxJava's schedulers, stops the server, deletes
 * the file and releases the lock last. Tests change the answers mid-run by rewriting the file with
 * data().
 */
package net.youmi.overseas.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.youmi.overseas.android.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import unnamed.SdkConfig;
import unnamed.TrackingStore;

/**
 * The stand-in server on the base URL's port (127.0.0.1:18765) answering from a data file the test
 * writes, and the SDK's process-wide state (application, config, store) reset between tests.
 * Requests run at once on the caller's thread (the io scheduler is the trampoline), so their
 * answers wait on the main looper, and the activities a test sets up are destroyed after it, so no
 * request or timer of one test reaches the next.
 */
public abstract class YoumiTestSupport {
    protected StandInServer server;
    protected Path dataFile;
    private FileChannel portLock;
    private final List<ActivityController<?>> activities = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Builds running at once on this machine take the port in turn.
        portLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "youmi-stand-in-18765.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // lock() blocks until no other process holds the lock, and the lock is then kept until
        // stopServer closes the channel.
        portLock.lock();
        dataFile = Files.createTempFile("youmi", ".json");
        // The file holds an empty JSON object before the server starts reading it.
        data("{}");
        server = new StandInServer(18765, dataFile);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Reflection clears the SDK's static application, so every test starts in the state before
        // init.
        Field app = YoumiOffersWallSdk.class.getDeclaredField("mApp");
        app.setAccessible(true);
        app.set(null, null);
        // The TrackingStore singleton is cleared so no tracked state carries over from an earlier
        // test.
        Field store = TrackingStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        // Only these three SdkConfig fields are reset; any other field a test sets keeps its value
        // into later tests unless that test restores it.
        SdkConfig config = SdkConfig.getInstance();
        config.thirdUid = null;
        config.guideEnabled = false;
        config.localJumpEnabled = false;
    }

    @After
    public void stopServer() throws IOException {
        try {
            for (ActivityController<?> activity : activities) {
                // Activities a test has already destroyed are skipped.
                if (!activity.get().isDestroyed()) {
                    activity.destroy();
                }
            }
            // reset() drops the trampoline handler along with any other RxJava hook a test set.
            RxJavaPlugins.reset();
            if (server != null) {
                server.stop();
            }
            Files.deleteIfExists(dataFile);
        } finally {
            // The lock is released even when a step above throws, so other builds waiting for the
            // port are not blocked.
            portLock.close();
        }
    }

    /** Sets the activity up, to be destroyed after the test. */
    protected <T extends Activity> ActivityController<T> setUp(ActivityController<T> activity) {
        // setup() runs the activity through to resumed and visible, then returns the same
        // controller, which is kept for the teardown.
        activities.add(activity.setup());
        return activity;
    }

    /** The server's answers from now on: JSON text, or an object written as JSON. */
    protected void data(Object answers) throws IOException {
        // Overwrites the whole file, so earlier answers are gone. As the tests use it, the keys of
        // a map name request paths, with or without a query.
        Files.write(dataFile, (answers instanceof String ? (String) answers : new Gson().toJson(answers)).getBytes(StandardCharsets.UTF_8));
    }

    /** An answer of the server: code 0 with the data. */
    protected static Map<String, Object> ok(Object data) {
        // A HashMap is used rather than Map.of because ok(null) must be able to hold a null data
        // value.
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("data", data);
        return answer;
    }

    /** Tasks with oids from..from+count-1, named "Task OID". */
    protected static List<Map<String, Object>> tasks(int from, int count) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int oid = from; oid < from + count; oid++) {
            // For example, tasks(41, 2) gives oids 41 and 42, named "Task 41" and "Task 42", each
            // with payout "10".
            tasks.add(Map.of("oid", oid, "name", "Task " + oid, "conversionFlow", "Install and open", "payout", "10"));
        }
        return tasks;
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 750 polls with 20 ms sleeps give the 15 s limit. The looper runs before each check so
        // posted answers are delivered, and a timeout returns false rather than failing, so
        // callers assert on the result.
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
