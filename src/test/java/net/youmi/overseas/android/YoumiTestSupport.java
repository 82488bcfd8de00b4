package net.youmi.overseas.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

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

import unnamed.SdkConfig;
import unnamed.TrackingStore;

/**
 * The stand-in server on the base URL's port (127.0.0.1:18765) answering from a data file the test
 * writes, and the SDK's process-wide state (application, config, store) reset between tests.
 */
public abstract class YoumiTestSupport {
    protected StandInServer server;
    protected Path dataFile;
    private FileChannel portLock;

    @Before
    public void startServer() throws Exception {
        // Builds running at once on this machine take the port in turn.
        portLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "youmi-stand-in-18765.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        portLock.lock();
        dataFile = Files.createTempFile("youmi", ".json");
        data("{}");
        server = new StandInServer(18765, dataFile);
        Field app = YoumiOffersWallSdk.class.getDeclaredField("mApp");
        app.setAccessible(true);
        app.set(null, null);
        Field store = TrackingStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        SdkConfig config = SdkConfig.getInstance();
        config.thirdUid = null;
        config.guideEnabled = false;
        config.localJumpEnabled = false;
    }

    @After
    public void stopServer() throws IOException {
        try {
            if (server != null) {
                server.stop();
            }
            Files.deleteIfExists(dataFile);
        } finally {
            portLock.close();
        }
    }

    /** The server's answers from now on: JSON text, or an object written as JSON. */
    protected void data(Object answers) throws IOException {
        Files.write(dataFile, (answers instanceof String ? (String) answers : new Gson().toJson(answers)).getBytes(StandardCharsets.UTF_8));
    }

    /** An answer of the server: code 0 with the data. */
    protected static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("data", data);
        return answer;
    }

    /** Tasks with oids from..from+count-1, named "Task OID". */
    protected static List<Map<String, Object>> tasks(int from, int count) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int oid = from; oid < from + count; oid++) {
            tasks.add(Map.of("oid", oid, "name", "Task " + oid, "conversionFlow", "Install and open", "payout", "10"));
        }
        return tasks;
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
