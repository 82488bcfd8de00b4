/*
 * Reads and writes the SDK's private shared preferences, and builds request and credential values
 * from the stored ids and from this device.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The SDK's settings file, which every screen reads. */
object PreferenceHelper {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("MONLIX_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun putValue(prefs: SharedPreferences, key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background, so later reads see
        // the value straight away.
        prefs.edit().putString(key, value).apply()
    }
}

fun Context.prefs(): SharedPreferences = PreferenceHelper.getPreferences(this)

/** Writes the default only when the key is absent. */
fun SharedPreferences.ensureDefault(key: String, default: String) {
    // An existing value, even an empty one, is left alone.
    if (!contains(key)) PreferenceHelper.putValue(this, key, default)
}

/** The request values: the stored app id and user id, and this device's locale and system. */
fun SharedPreferences.config(): RequestConfig = RequestConfig(
    apiKey = getString("MONLIX_APP_ID", "") ?: "",
    deviceId = getString("MONLIX_USER_ID", "") ?: "",
    locale = Locale.getDefault().toLanguageTag(),
    appVersion = Build.VERSION.RELEASE ?: "",
    platform = "android",
    userAgent = System.getProperty("http.agent") ?: "",
)

object CoroutineLauncher {
    // Returns Dispatchers.IO, the shared pool meant for blocking work.
    fun dispatcher(): CoroutineContext = Dispatchers.IO
}

object AppModule {
    fun providePrefs(context: Context): SharedPreferences = context.prefs()

    /**
     * Both values come from the stored ids and fall back to "" when a key is missing.
     */
    fun provideRepository(prefs: SharedPreferences): MonlixConfig = MonlixConfig(
        apiKey = prefs.getString("MONLIX_APP_ID", "") ?: "",
        apiSecret = prefs.getString("MONLIX_USER_ID", "") ?: "",
    )
}
