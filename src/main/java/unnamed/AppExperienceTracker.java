/*
 * Keeps a persistent list of apps whose use a task step asks for, and reports each step once
 * enough foreground time is seen. track writes one row to TrackingStore's experience table with
 * the step's ids, the wanted duration and the start time. start schedules check on a background
 * thread. check asks UsageStatsManager for use since each row's start, and deletes a row only when
 * both the time and the report post succeed.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * Times how long a task's app is used (from usage stats, since the step was started) and reports
 * the step once the asked duration is reached. "Opened": the SDK opened the app; "pending": the
 * user still has to install or open it.
 */
public class AppExperienceTracker {
    public static final AppExperienceTracker INSTANCE = new AppExperienceTracker();

    /**
     * Stays null until start runs; start's lock ensures that only one checker thread is ever made.
     */
    private ScheduledExecutorService checker;

    public void trackPending(String appId, String packageName, int durationMs, String sourceType, long taskOid, long stepId, int stepNum) {
        track(appId, packageName, durationMs, sourceType, taskOid, stepId, stepNum, false);
    }

    public void trackOpened(String appId, String packageName, int durationMs, String sourceType, long taskOid, long stepId, int stepNum) {
        track(appId, packageName, durationMs, sourceType, taskOid, stepId, stepNum, true);
    }

    private void track(String appId, String packageName, int durationMs, String sourceType, long taskOid, long stepId, int stepNum, boolean opened) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("pkg", packageName);
        values.put("duration_ms", durationMs);
        values.put("source_type", sourceType);
        values.put("task_oid", taskOid);
        values.put("step_id", stepId);
        values.put("step_num", stepNum);
        values.put("opened", opened ? 1 : 0);
        // The start time bounds the usage query in check, so only use after this moment counts.
        values.put("started", System.currentTimeMillis());
        TrackingStore.get().insert("experience", values);
    }

    /**
     * Checks the tracked apps once a minute from now on (once per process).
     */
    public synchronized void start() {
        if (checker == null) {
            checker = Executors.newSingleThreadScheduledExecutor();
            // The first check runs after one second, then 60 seconds after each run ends, so a
            // slow check delays the next one instead of overlapping it.
            checker.scheduleWithFixedDelay(this::check, 1, 60, TimeUnit.SECONDS);
        }
    }

    /**
     * Reports and forgets each tracked app used for at least its duration.
     */
    public void check() {
        Context context = YoumiOffersWallSdk.getApp();
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        for (ContentValues row : TrackingStore.get().query("SELECT * FROM experience")) {
            Map<String, UsageStats> stats = usage.queryAndAggregateUsageStats(row.getAsLong("started"), now);
            UsageStats used = stats.get(row.getAsString("pkg"));
            // Example: with duration_ms 30000, 45000 ms in the foreground passes and 20000 ms
            // waits for a later check. If postReport fails, the row stays and is tried again next
            // minute.
            if (used != null && used.getTotalTimeInForeground() >= row.getAsLong("duration_ms")
                    && SdkUtils.postReport("report/experience", TrackingStore.toParams(row))) {
                TrackingStore.get().delete("experience", row.getAsLong("_id"));
            }
        }
    }
}
