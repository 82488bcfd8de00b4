/*
 * A single shared instance turns a flat name/value array into a header map, and every parseHeaders
 * call resets userAgent first, so the field reflects only the latest array, even a null one.
 */
package unnamed;

import java.util.HashMap;

/**
 * The player's request settings: turns the flat header array (name, value, name, value...) into
 * the request header map and keeps the user agent found in it (or set by the resolver reply).
 */
public final class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    public String userAgent = "";

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public final HashMap parseHeaders(String[] entries) {
        HashMap<String, String> headers = new HashMap<>();
        userAgent = "";
        if (entries == null) {
            return headers;
        }
        // Entries are read two at a time, so an odd trailing name has no value and is dropped; for
        // example, five entries give two pairs.
        for (int i = 0; i + 1 < entries.length; i += 2) {
            String name = entries[i] == null ? "" : entries[i].trim();
            String value = entries[i + 1] == null ? "" : entries[i + 1].trim();
            if (name.equalsIgnoreCase(StringDecoder.decode(""))) {
                userAgent = value;
            } else if (!value.isEmpty()) {
                // A header whose value is blank after trimming is left out, and a repeated name
                // keeps its last value.
                headers.put(name, value);
            }
        }
        return headers;
    }
}
