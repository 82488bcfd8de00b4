/*
 * One lazily built SQLite helper over the SDK's app context holds three tables of pending work.
 * Callers insert ContentValues rows, read them back with query's raw SQL, turn a row into report
 * parameters with toParams, and delete it by _id once it has been reported. Every instance method
 * is synchronized on the single instance, so calls from different threads run one at a time.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * The offer-wall SDK's local store of what is still to be reported: watched installs, launches
 * of task apps, and app use being timed.
 */
public class TrackingStore extends SQLiteOpenHelper {
    private static TrackingStore instance;

    private TrackingStore(Context context) {
        // Database version 1; onCreate runs only when the database file is first made.
        super(context, "youmi_tracking.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls share one helper.
     */
    public static synchronized TrackingStore get() {
        if (instance == null) {
            instance = new TrackingStore(YoumiOffersWallSdk.getApp());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // install_watch holds one row per watched install, with its task, step and creation time.
        db.execSQL("CREATE TABLE install_watch (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, pkg TEXT,"
                + " source_type TEXT, task_oid INTEGER, step_id INTEGER, step_num INTEGER, created INTEGER)");
        db.execSQL("CREATE TABLE launch (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, pkg TEXT, launched INTEGER)");
        db.execSQL("CREATE TABLE experience (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, pkg TEXT,"
                + " duration_ms INTEGER, source_type TEXT, task_oid INTEGER, step_id INTEGER, step_num INTEGER,"
                + " opened INTEGER, started INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(String table, ContentValues values) {
        // Table and column names come from the caller and must match the schema in onCreate.
        getWritableDatabase().insert(table, null, values);
    }

    public synchronized List<ContentValues> query(String sql, String... args) {
        List<ContentValues> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if copying a row throws, and an empty result
        // gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized void delete(String table, long id) {
        // Deletes by the autoincrement _id that query returns with each row.
        getWritableDatabase().delete(table, "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * A row's fields as report parameters (all but the row id).
     */
    public static HashMap<String, String> toParams(ContentValues row) {
        // Values become strings through getAsString; for example, {_id=4, pkg=p, task_oid=9} gives
        // {pkg=p, task_oid=9}.
        HashMap<String, String> params = new HashMap<>();
        for (String key : row.keySet()) {
            if (!"_id".equals(key)) {
                params.put(key, row.getAsString(key));
            }
        }
        return params;
    }
}
