/*
 * Tests of the SDK's background work. init enqueues a unique WorkManager job that registers
 * PackageReceiver and uploads the app sync and the log. PackageReceiver reports both an install
 * and an uninstall of a package that InstallWatcher is watching. The receiver is called directly
 * with package intents, and the server's recorded calls are checked.
 */
package net.youmi.overseas.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.Map;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.YoumiTestSupport;
import net.youmi.overseas.android.background.receiver.PackageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InstallWatcher;
import unnamed.SdkConfig;
import unnamed.SdkUtils;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends YoumiTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initEnqueuesTheWorkerWhichRegistersTheReceiverAndRunsTheUploads() throws Exception {
        // WorkManager must be initialized before init enqueues work; the default configuration is
        // enough here.
        WorkManager.initialize(app, new Configuration.Builder().build());
        data(Map.of("dau", ok(Map.of("accountId", "acc-1"))));
        // The line is logged before init, so it is among the lines uploaded.
        SdkUtils.logInfo("BackgroundTest", "a line to upload");

        YoumiOffersWallSdk.getInstance().init(app, "app-7");

        // Exactly one job exists under the unique name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("youmiOffersWall").get().size());
        assertTrue(waitFor(() -> !server.callsTo("apps/sync").isEmpty() && !server.callsTo("log/upload").isEmpty()));
        assertNotNull(PackageReceiver.instance);
        // Uploaded lines take the form tag, colon, message.
        assertTrue(server.callsTo("log/upload").get(0).get("logs").contains("BackgroundTest: a line to upload"));
    }

    @Test
    public void anInstallIsReportedForTheTaskThatWatchedItAndAnUninstallToo() throws Exception {
        YoumiOffersWallSdk.getInstance().init(app, "app-7");
        SdkConfig.getInstance().accountId = "acc-1";
        // Only report/install gets an answer here, yet all four calls are still checked to be
        // made.
        data(Map.of("report/install", ok(null)));
        // Watches the package for app-7 with step id "9"; the install report carries that step id.
        InstallWatcher.INSTANCE.watch("app-7", "com.example.game", "9", 5, 9, 1);

        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));

        // Exactly one of each call shows that the install and the uninstall were each reported
        // once; the server's calls go into the failure message.
        assertTrue(server.calls.toString(), waitFor(() -> server.callsTo("report/install").size() == 1 && server.callsTo("stats/install").size() == 1
                && server.callsTo("report/uninstall").size() == 1 && server.callsTo("stats/uninstall").size() == 1));
        Map<String, String> install = server.callsTo("report/install").get(0);
        assertEquals("com.example.game", install.get("pkg"));
        assertEquals("9", install.get("step_id"));
        // The stats call takes its account id from SdkConfig, set above.
        assertEquals("acc-1", server.callsTo("stats/install").get(0).get("account_id"));
        assertEquals("com.example.game", server.callsTo("report/uninstall").get(0).get("package_name"));
    }
}
