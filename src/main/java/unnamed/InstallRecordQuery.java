/*
 * Finds a watched install by app id and package, searching only the newest limit rows of
 * install_watch.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

/**
 * Looks for a watched install among the latest ones (as many as the limit given).
 */
public class InstallRecordQuery {
    private final int limit;

    public InstallRecordQuery(int limit) {
        this.limit = limit;
    }

    public ContentValues find(String appId, String packageName) {
        // The inner query keeps the newest limit rows by _id; the outer one returns the first
        // match on app_id and pkg, so a watch older than those rows is not found.
        List<ContentValues> rows = TrackingStore.get().query("SELECT * FROM (SELECT * FROM install_watch ORDER BY _id DESC LIMIT ?)"
                + " WHERE app_id = ? AND pkg = ? LIMIT 1", String.valueOf(limit), appId, packageName);
        // Returns null when nothing matches.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
