/*
 * Holds immutable value classes: the server configuration, the values every offer-wall request
 * sends, and the two ids the transactions request uses.
 */
package unnamed

/**
 * The server's configuration: which products to load, the payout multiplier, the layout
 * version ("1".."8") and the default sort.
 */
data class AppConfig(
    val products: List<String>? = null,
    val multiplier: Int? = null,
    val isAvailable: Boolean? = null,
    val theme: String? = null,
    val sort: String? = null,
) {
    /**
     * Returns the sort field as it is, so an absent sort gives null.
     */
    fun sortKey(): String? = sort
}

/** The values every offer-wall request carries. */
data class RequestConfig(
    val apiKey: String,
    val deviceId: String,
    val locale: String,
    val appVersion: String,
    val platform: String,
    val userAgent: String,
)

/** The app id and user id the transactions request is made with. */
data class MonlixConfig(val apiKey: String, val apiSecret: String)
