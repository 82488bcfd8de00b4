package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/* The app's settings store: kind 18 reads and writes the app's SharedPreferences. */
public final class ConfigReader {
    public final int kind;
    public Object first;
    public Object reader;
    public Object editor;

    public ConfigReader(Context context, int kind) {
        this.kind = kind;
        this.first = context;
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.reader = preferences;
        this.editor = preferences.edit();
    }

    public String key(String name) {
        return name;
    }

    public String getString(String name, String defaultValue) {
        return ((SharedPreferences) reader).getString(key(name), defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return ((SharedPreferences) reader).getBoolean(key(name), defaultValue);
    }

    public void putString(String name, String value) {
        ((SharedPreferences.Editor) editor).putString(key(name), value).commit();
    }

    public void putBoolean(String name, boolean value) {
        ((SharedPreferences.Editor) editor).putBoolean(key(name), value).commit();
    }
}
