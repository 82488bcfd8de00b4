/*
 * Static helpers for the offer-wall SDK. signParams adds the shared parameters from SdkConfig and
 * the app, then signs them with sign. postReport sends such a signed map through the lazily built
 * Retrofit ApiService and blocks for the answer. The other helpers read device state (network,
 * installed apps, ad id) or start activities. All activity starts go through start, which adds
 * NEW_TASK for non-activity contexts and turns a missing handler into false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.utils.NetworkTypeEnum;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The offer-wall SDK's helpers: request signing and the API, device facts, logging, and opening
 * apps, store pages and links.
 */
public final class SdkUtils {
    /**
     * volatile makes the double-checked creation in getApiService publish a fully built service to
     * other threads.
     */
    private static volatile ApiService apiService;

    private SdkUtils() {
    }

    /**
     * A copy of params with the common parameters added (app and user unless given, ad id, package,
     * OS, time) and "sign": the MD5 of all parameters sorted by name as k=v joined by '&'. Null values go as "".
     */
    public static HashMap<String, String> signParams(HashMap<String, String> params) {
        // The caller's map is never modified, and a null map gives an empty one to fill.
        HashMap<String, String> signed = params == null ? new HashMap<>() : new HashMap<>(params);
        SdkConfig config = SdkConfig.getInstance();
        // putIfAbsent lets a caller choose app and user; a key present with a null value counts as
        // absent. Ad id, package, OS and time are always overwritten.
        signed.putIfAbsent("app_id", config.appId);
        signed.putIfAbsent("user_id", config.thirdUid);
        signed.put("gaid", config.googleAdId);
        Application app = YoumiOffersWallSdk.getApp();
        signed.put("app_package", app == null ? null : app.getPackageName());
        signed.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        // ts is in whole seconds: 12345678 ms becomes 12345.
        signed.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        // Nulls become "" before signing, so they sign as key= and go out as empty values.
        signed.replaceAll((key, value) -> value == null ? "" : value);
        // Dropping any sign the caller passed keeps it out of the text being hashed.
        signed.remove("sign");
        signed.put("sign", sign(signed));
        return signed;
    }

    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // TreeMap sorts the keys in String order, so the signature does not depend on HashMap
        // order: {b=2, a=1} signs the text a=1&b=2. Values are not URL-encoded here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // Each byte is written as two lowercase hex digits, so the result is always 32
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The API on the base URL set by the resource youmi_api_base_url.
     */
    public static ApiService getApiService() {
        // Double-checked locking: the outer check skips the lock once the service is built, and
        // the inner one stops two threads from both building it.
        if (apiService == null) {
            synchronized (SdkUtils.class) {
                if (apiService == null) {
                    // The base URL is read from a resource through the SDK's registered
                    // Application, so that Application must exist before the first call.
                    apiService = new Retrofit.Builder()
                            .baseUrl(YoumiOffersWallSdk.getApp().getString(R.string.youmi_api_base_url))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Posts a report and waits for the answer (for background threads); true if the server took it.
     */
    public static boolean postReport(String path, HashMap<String, String> params) {
        try {
            // blockingFirst waits on the calling thread. Any exception, including a network error,
            // is logged and counts as not accepted.
            return getApiService().report(path, signParams(params)).blockingFirst().code == 0;
        } catch (Exception e) {
            logDebug("SdkUtils", path + " failed: " + e);
            return false;
        }
    }

    /**
     * Blocks on Play services, so callers run it off the main thread.
     */
    public static String getAdvertisingId(Context context) throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }

    public static void setLightStatusBar(Activity activity) {
        // The light status bar flag exists only from API 23; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Info lines are also queued for LogUploader.
     */
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
        // Each line goes into LogUploader's queue as "tag: message".
        LogUploader.instance.add(tag + ": " + message);
    }

    public static NetworkTypeEnum getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network and a network that is not yet connected all count
        // as no network. Types other than Wi-Fi and mobile, such as ethernet, are OTHER.
        if (info == null || !info.isConnected()) {
            return NetworkTypeEnum.NO_NETWORK;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkTypeEnum.WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkTypeEnum.MOBILE : NetworkTypeEnum.OTHER;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static String formatDate(Date date) {
        // A new format is made on each call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII; the device's time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names are not looked up and count as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 ask for the bare package info. On Android 11 and later, packages outside the
            // app's package visibility also throw NameNotFoundException, so they read as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launcher entry, or one that is not installed, gives false without
        // starting anything.
        return intent != null && start(context, intent);
    }

    /**
     * Opens an android-app:// link (the app, or what the link names in it).
     */
    public static boolean openIntentLink(Context context, String androidAppUrl) throws Exception {
        // A malformed link throws URISyntaxException to the caller instead of returning false.
        return start(context, Intent.parseUri(androidAppUrl, Intent.URI_ANDROID_APP_SCHEME));
    }

    /**
     * Opens a store page in the Play Store app if it is there, else in whatever handles the link.
     */
    public static boolean openGooglePlay(Context context, String playUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl));
        // Pinning the package makes the store app open the link instead of a chooser or a browser.
        if (isAppInstalled(context, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        return start(context, intent);
    }

    /**
     * Opens the link in an app on the device (intent:// links as intents, others as views).
     */
    public static boolean openLocalLink(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        try {
            Intent intent = link.startsWith("intent://") ? Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            return start(activity, intent);
        } catch (Exception e) {
            logDebug("SdkUtils", "openLocalLink " + link + ": " + e);
            return false;
        }
    }

    static boolean start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added for such contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
