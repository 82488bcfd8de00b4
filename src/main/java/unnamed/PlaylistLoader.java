/*
 * Loads an M3U playlist on a new background thread and returns the channel list to the main
 * thread. execute opens only the first source, which can be http(s), a file path with no scheme,
 * or a content Uri, and parses it line by line. parse carries one entry's title, logo, group and
 * headers across its #EXTINF and option lines. A URL line ends the entry, and those values are
 * then reset for the next one.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an M3U playlist (http(s), file or content Uri) off the main thread, parses its entries
 * into channel maps and hands them to TaskRunnable2 case 3 on the main thread (null and
 * errorMessage on failure).
 */
public final class PlaylistLoader {
    /**
     * Keys of a channel map, decoded once when the class loads.
     */
    public static final String KEY_NAME = StringDecoder.decode("");
    public static final String KEY_LOGO = StringDecoder.decode("");
    public static final String KEY_GROUP = StringDecoder.decode("");
    public static final String KEY_HEADERS = StringDecoder.decode("");
    public static final String KEY_URL = StringDecoder.decode("");

    /**
     * Matches key="value" pairs. Group 1 is the key (word characters and hyphens) and group 2 is
     * the value without its quotes. For example, tvg-logo="a.png" gives tvg-logo and a.png.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final DrawerHost callback;
    /**
     * Set by the background thread only when loading fails; otherwise it keeps its previous value.
     */
    public String errorMessage = "";

    public PlaylistLoader(DrawerHost callback) {
        this.callback = callback;
    }

    public final void execute(String... sources) {
        // The owner must be an Activity; the cast throws otherwise.
        Activity activity = (Activity) callback.owner;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<HashMap<String, String>> channels;
            // Only sources[0] is read. An empty array throws inside the try and is reported like
            // any other failure. The stream is closed in every case.
            try (InputStream in = open(activity, sources[0])) {
                channels = parse(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            } catch (Exception e) {
                channels = null;
                // getMessage() can be null; String.valueOf makes it "null".
                errorMessage = String.valueOf(e.getMessage());
            }
            // Posted on both success and failure, so the caller always hears back exactly once.
            mainHandler.post(new TaskRunnable2(3, this, channels));
        }).start();
    }

    public static InputStream open(Activity activity, String source) throws IOException {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setInstanceFollowRedirects(true);
            // Timeouts are 15 s to connect and 30 s between reads.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getResponseCode sends the request. Any status of 400 or above becomes an IOException
            // carrying the code and message, for example "404 Not Found".
            if (connection.getResponseCode() >= 400) {
                throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            return connection.getInputStream();
        }
        if (scheme.isEmpty()) {
            return new FileInputStream(source);
        }
        // Every other scheme, content and file included, goes through the ContentResolver, which
        // can return null.
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException(source);
        }
        return in;
    }

    /** #EXTINF title and attributes, then the entry's #EXTVLCOPT/#EXTHTTP header lines, then its URL. */
    public static ArrayList<HashMap<String, String>> parse(BufferedReader reader) throws IOException {
        ArrayList<HashMap<String, String>> channels = new ArrayList<>();
        String name = null, logo = "", group = "";
        StringBuilder headers = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are trimmed, so indentation and a trailing CR are ignored, and blank lines are
            // skipped.
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Directive names are compared in upper case, so #extinf: also matches; values are
            // taken from the original line and keep their case.
            String upper = line.toUpperCase(Locale.ROOT);
            if (upper.startsWith("#EXTINF:")) {
                // For #EXTINF:-1 tvg-logo="a,b.png",News, the comma after the closing quote is
                // found. The attributes are -1 tvg-logo="a,b.png" and the name is News; 8 is the
                // length of "#EXTINF:".
                int comma = titleComma(line);
                String attributes = line.substring(8, comma < 0 ? line.length() : comma);
                // A line with no title comma gives an empty name, which tvg-name can then fill.
                name = comma < 0 ? "" : line.substring(comma + 1).trim();
                logo = "";
                group = "";
                // A new #EXTINF starts a fresh entry and drops any headers gathered before it, so
                // option lines take effect only after their #EXTINF.
                headers.setLength(0);
                Matcher matcher = ATTRIBUTE.matcher(attributes);
                while (matcher.find()) {
                    String attribute = matcher.group(1).toLowerCase(Locale.ROOT);
                    if (attribute.equals("tvg-logo")) {
                        logo = matcher.group(2);
                    } else if (attribute.equals("group-title")) {
                        group = matcher.group(2);
                    } else if (attribute.equals("tvg-name") && name.isEmpty()) {
                        name = matcher.group(2);
                    }
                }
            } else if (upper.startsWith("#EXTVLCOPT:")) {
                // 11 is the length of "#EXTVLCOPT:". For example, http-user-agent=Foo gives the
                // header user-agent with value Foo, and http-referrer is stored as referer.
                String option = line.substring(11);
                int eq = option.indexOf('=');
                // An option without '=' has an empty key, so it is ignored.
                String key = eq < 0 ? "" : option.substring(0, eq).trim().toLowerCase(Locale.ROOT);
                if (key.startsWith("http-")) {
                    String header = key.substring(5);
                    addHeader(headers, header.equals("referrer") ? "referer" : header, option.substring(eq + 1).trim());
                }
            } else if (upper.startsWith("#EXTHTTP:")) {
                try {
                    // 9 is the length of "#EXTHTTP:", and the rest must be a JSON object such as
                    // {"Cookie":"a=b"}. Gson reads numbers as doubles, so 5 becomes "5.0".
                    // Malformed JSON is skipped.
                    Map<?, ?> map = new Gson().fromJson(line.substring(9), Map.class);
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        addHeader(headers, String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                } catch (Exception ignored) {
                }
            } else if (!line.startsWith("#")) {
                String url = line;
                int pipe = url.indexOf('|');
                if (pipe > 0) {
                    for (String pair : url.substring(pipe + 1).split("&")) {
                        int eq = pair.indexOf('=');
                        // Pairs with nothing before '=' are dropped, and values are not
                        // URL-decoded.
                        if (eq > 0) {
                            addHeader(headers, pair.substring(0, eq), pair.substring(eq + 1));
                        }
                    }
                    url = url.substring(0, pipe);
                }
                HashMap<String, String> channel = new HashMap<>();
                // A null name means no #EXTINF came before the URL, and an empty name means the
                // #EXTINF had no title; both fall back to the URL.
                channel.put(KEY_NAME, name == null || name.isEmpty() ? url : name);
                // Logo, group and headers are stored only when present, so readers of a channel
                // map must handle missing keys.
                if (!logo.isEmpty()) {
                    channel.put(KEY_LOGO, logo);
                }
                if (!group.isEmpty()) {
                    channel.put(KEY_GROUP, group);
                }
                if (headers.length() > 0) {
                    channel.put(KEY_HEADERS, headers.toString());
                }
                channel.put(KEY_URL, url);
                channels.add(channel);
                // Reset so that a following URL without its own #EXTINF does not inherit this
                // entry's details.
                name = null;
                logo = "";
                group = "";
                headers.setLength(0);
            }
        }
        return channels;
    }

    // The first comma outside quoted attribute values ends the attributes and starts the title.
    private static int titleComma(String line) {
        boolean quoted = false;
        // Starts at 8, after "#EXTINF:". Each quote toggles the state, so a comma inside an
        // attribute value does not end the attributes, and an unclosed quote gives -1.
        for (int i = 8; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }

    // Same name<sep>value<sep>... form as the servers' header strings that ePlayer splits.
    private static void addHeader(StringBuilder headers, String name, String value) {
        // The separator goes only between pairs, never before the first one.
        if (headers.length() > 0) {
            headers.append(StringDecoder.decode(""));
        }
        headers.append(name).append(StringDecoder.decode("")).append(value);
    }
}
