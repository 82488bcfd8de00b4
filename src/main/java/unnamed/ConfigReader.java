/*
 * Wraps the SharedPreferences file named after the app's package with typed get and put calls.
 * Every key passes through key, which returns the name unchanged. Each put commits at once,
 * writing synchronously and blocking the calling thread until the write is done.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/* The app's settings store: kind 18 reads and writes the app's SharedPreferences. */
public final class ConfigReader {
    public final int kind;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ConfigReader(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // One editor is kept for the object's whole life and reused by every put.
        this.editor = preferences.edit();
    }

    public String key(String name) {
        return name;
    }

    public String getString(String name, String defaultValue) {
        return preferences.getString(key(name), defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(key(name), defaultValue);
    }

    public void putString(String name, String value) {
        editor.putString(key(name), value).commit();
    }

    public void putBoolean(String name, boolean value) {
        editor.putBoolean(key(name), value).commit();
    }
}
