/*
 * Gathers view styling, image loading, toast and loose-typing helpers for the app's screens.
 * Instance methods need the Activity given at construction; static ones work on any view or value.
 * Image downloads run one at a time on a shared single-thread executor. Their results go back
 * through the main-looper Handler, since views may only be touched on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* The app's view and text helpers. */
public final class AppUtils {
    /**
     * A shared main-thread handler; other classes can post UI work through it too.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread serves every loadImage call, so images load in request order, never in
     * parallel.
     */
    private static final ExecutorService imageLoader = Executors.newSingleThreadExecutor();

    public final Activity activity;

    public AppUtils(Activity activity) {
        this.activity = activity;
    }

    // The screen's bars take the colour of its root layout.
    public void styleLayout(ViewGroup layout) {
        // Only a plain ColorDrawable gives a single colour; a gradient, an image or a null
        // background leaves the bars unchanged.
        Drawable background = layout.getBackground();
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            activity.getWindow().setStatusBarColor(color);
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * Returns at once and the image appears later. A bad URL, a failed download or undecodable
     * data leaves the view untouched, with the error swallowed.
     */
    public void loadImage(String url, ImageView imageView) {
        imageLoader.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // Posted back because decoding ran on the worker thread, while setImageBitmap
                    // must run on the main thread.
                    mainHandler.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
            }
        });
    }

    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void setRoundedBackground(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    // A press ripple over the view's background (or over normalColor when it has none).
    public static void setStateColors(View view, int pressedColor, int normalColor) {
        Drawable background = view.getBackground();
        if (background == null) {
            // With no background, the ripple still needs a base drawable, so normalColor fills the
            // view.
            background = new ColorDrawable(normalColor);
        }
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(pressedColor), background, null));
    }

    /**
     * Null becomes an empty string, so callers can trim, split or compare without a null check.
     */
    public static String asString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String normalize(String text) {
        return asString(text).trim();
    }

    /**
     * Only matching outer brackets are checked after trimming, and nothing is parsed: "{x" fails,
     * while "{not json}" passes.
     */
    public static boolean isJson(String text) {
        String trimmed = normalize(text);
        return (trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"));
    }

    /**
     * A missing key or a null value yields defaultValue; any other value becomes text through
     * toString, so 5 becomes "5".
     */
    public static String getString(String key, String defaultValue, Map map) {
        Object value = map.get(key);
        return value == null ? defaultValue : asString(value);
    }

    public static void setBorderedBackground(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        view.setBackground(drawable);
    }

    public static void setLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params, such as one not yet added to a parent, is left as it is.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    // A card is reached by D-pad as well as by touch.
    public void prepareCard(View card) {
        card.setFocusable(true);
        card.setClickable(true);
    }

    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent");
    }

    public static boolean isDashStream(String url) {
        // This is a substring test with case ignored, so ".MPD" anywhere, even in a query string,
        // counts.
        return asString(url).toLowerCase().contains(".mpd");
    }

    // Cookies that a stream's hosts set go back with its later requests.
    public static void prepareConnection() {
        // Installed once per process; a handler already set elsewhere is kept. The manager stores
        // cookies in memory and accepts all of them.
        if (java.net.CookieHandler.getDefault() == null) {
            java.net.CookieHandler.setDefault(new java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL));
        }
    }

    // A JSON object's members (an empty map for text that is no JSON object).
    public static HashMap<String, Object> toMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            // Values stay as JSONObject returns them. Nested objects and arrays are not converted,
            // and JSON null is stored as JSONObject.NULL rather than null.
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (Exception ignored) {
        }
        return map;
    }
}
