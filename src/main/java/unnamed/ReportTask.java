/*
 * Runs a report chosen by kind. Kind 1 scans the watched packages in TrackingStore and hands
 * installed ones to PackageTask. It then posts each stored launch row and deletes the row only
 * when the server accepts it. Last, it lets AppExperienceTracker check app use. Its network calls
 * block, so it runs off the main thread.
 */
package unnamed;

import android.content.ContentValues;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * A scheduled report; 1: the attribution poll (watched apps found installed, recorded launches,
 * timed app use).
 */
public class ReportTask implements Runnable {
    private final int kind;

    public ReportTask(ReportScheduler scheduler, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        TrackingStore store = TrackingStore.get();
        for (ContentValues row : store.query("SELECT DISTINCT pkg FROM install_watch")) {
            if (SdkUtils.isAppInstalled(YoumiOffersWallSdk.getApp(), row.getAsString("pkg"))) {
                new PackageTask(PackageTracker.instance, row.getAsString("pkg")).run();
            }
        }
        for (ContentValues row : store.query("SELECT * FROM launch")) {
            if (SdkUtils.postReport("report/launch", TrackingStore.toParams(row))) {
                // Rows whose post fails stay in the table and are sent again on the next run.
                store.delete("launch", row.getAsLong("_id"));
            }
        }
        AppExperienceTracker.INSTANCE.check();
    }
}
