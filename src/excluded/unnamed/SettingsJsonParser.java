/*
 * Static wrapper that passes a string to a method on the companion held in n3's static field a and
 * returns the result, letting any JSONException through.
 */
package unnamed;

import org.json.JSONException;

public abstract class SettingsJsonParser {
    static {
        // Reading the companion in the static initializer makes n3 initialize along with this
        // class.
        com.ironsource.n3.b companion = com.ironsource.n3.a;
    }

    public static com.ironsource.n3 parse(String jsonString) throws JSONException {
        return com.ironsource.n3.a.a(jsonString);
    }
}
