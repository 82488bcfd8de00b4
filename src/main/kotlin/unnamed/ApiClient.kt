/*
 * MonlixService declares the offer-wall server's GET calls as suspend functions that return
 * Retrofit Responses parsed by Gson. ApiClient builds the service lazily and rebuilds it whenever
 * baseUrl has changed since the last build. Callers therefore set baseUrl and call service() each
 * time, instead of keeping an old service.
 */
package unnamed

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The offer-wall server's calls. */
interface MonlixService {
    @GET("config")
    suspend fun config(
        @Query("apiKey") apiKey: String, @Query("deviceId") deviceId: String,
        @Query("locale") locale: String, @Query("appVersion") appVersion: String,
        @Query("platform") platform: String, @Query("userAgent") userAgent: String,
    ): Response<AppConfig>

    @GET("surveys")
    suspend fun surveys(
        @Query("apiKey") apiKey: String, @Query("deviceId") deviceId: String,
        @Query("locale") locale: String, @Query("appVersion") appVersion: String,
        @Query("platform") platform: String, @Query("userAgent") userAgent: String,
    ): Response<ArrayList<Survey>>

    @GET("offers")
    suspend fun offers(
        @Query("apiKey") apiKey: String, @Query("deviceId") deviceId: String,
        @Query("locale") locale: String, @Query("appVersion") appVersion: String,
        @Query("platform") platform: String, @Query("userAgent") userAgent: String,
    ): Response<OfferWall>

    @GET("campaigns")
    suspend fun campaigns(
        @Query("apiKey") apiKey: String, @Query("deviceId") deviceId: String,
        @Query("locale") locale: String, @Query("appVersion") appVersion: String,
        @Query("platform") platform: String, @Query("userAgent") userAgent: String,
    ): Response<ArrayList<Campaign>>

    /**
     * Unlike the other calls, this one takes the secret, count, token and filter, all as strings.
     */
    @GET("transactions")
    suspend fun fetchTransactions(
        @Query("apiKey") apiKey: String, @Query("apiSecret") apiSecret: String,
        @Query("count") count: String, @Query("token") token: String,
        @Query("filter") filter: String,
    ): Response<TransactionResponse>
}

/**
 * Retrofit on baseUrl, which MonlixOffers' first build sets from the monlix_api_base_url setting.
 */
object ApiClient {
    var baseUrl = ""
    private var service: MonlixService? = null
    private var serviceUrl = ""

    fun service(): MonlixService {
        // For example, after a build for A, setting baseUrl to B makes the next call rebuild.
        // Retrofit needs baseUrl to be an absolute URL ending in a slash, or the builder throws.
        if (service == null || serviceUrl != baseUrl) {
            serviceUrl = baseUrl
            service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MonlixService::class.java)
        }
        // Cannot be null here, because the branch above builds the service whenever it was null.
        return service!!
    }
}
