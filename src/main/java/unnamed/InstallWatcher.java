/*
 * Inserts one install_watch row per call through the shared INSTANCE, holding the app, package,
 * source type, task oid, step id and number, and the current time. Nothing checks for duplicates,
 * so watching the same app twice writes two rows; InstallRecordQuery reads the newest first.
 */
package unnamed;

import android.content.ContentValues;

/**
 * Remembers an app a task asked to install, so its install can be reported (PackageTask, ReportTask).
 */
public class InstallWatcher {
    public static final InstallWatcher INSTANCE = new InstallWatcher();

    public void watch(String appId, String packageName, String sourceType, long taskOid, long stepId, int stepNum) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("pkg", packageName);
        values.put("source_type", sourceType);
        values.put("task_oid", taskOid);
        values.put("step_id", stepId);
        values.put("step_num", stepNum);
        // Wall-clock milliseconds, stored as created.
        values.put("created", System.currentTimeMillis());
        TrackingStore.get().insert("install_watch", values);
    }
}
