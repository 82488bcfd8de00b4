/*
 * Writes one launch row with the app id, package and current time in milliseconds through the
 * shared INSTANCE; every call adds a row, with no merging of repeats.
 */
package unnamed;

import android.content.ContentValues;

/**
 * Records that a task's app was launched; ReportTask reports the launches.
 */
public class LaunchRecorder {
    public static final LaunchRecorder INSTANCE = new LaunchRecorder();

    public void record(String appId, String packageName) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("pkg", packageName);
        values.put("launched", System.currentTimeMillis());
        TrackingStore.get().insert("launch", values);
    }
}
