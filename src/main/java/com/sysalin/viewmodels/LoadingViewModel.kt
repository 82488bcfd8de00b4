package com.sysalin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.sysalin.util.Constants
import java.math.BigDecimal
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.Campaign
import unnamed.LayoutIds
import unnamed.LoadingState
import unnamed.OfferWall
import unnamed.RequestConfig
import unnamed.Survey

class LoadingViewModel(private val config: RequestConfig, application: Application, vpnStatus: Boolean) : AndroidViewModel(application) {
    private var job: Job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    val state   = MutableLiveData<LoadingState>()
    val errorMessage     = MutableLiveData<String?>(null)
    val progress = MutableLiveData(0)
    val progressValue = MutableLiveData(0.0)
    val theme = MutableLiveData<LayoutIds>()
    val active = MutableLiveData(true)

    init {
        // With a VPN the state is never created, so no request runs.
        if(! vpnStatus) {
            state.value = LoadingState()
            scope.launch { configRequest() }
        } else {
            errorMessage.value = "Please disable VPN connection."
        }
    }


    private fun dispatchRequests(appConfig: AppConfig) {

        // Null products throw. Because this runs inside configRequest's try, that shows the
        // connection error instead.
        val surveys = appConfig.products!!.contains("surveys")
        // The offers response also carries the surveys and ads lists, so it is fetched when either
        // product is enabled.
        val offers =  appConfig.products.contains("surveys") || appConfig.products.contains("ads")
        val campaigns =  appConfig.products.contains("offers")

        // Skipped products get empty lists so the all-non-null check in mergeResults can still
        // pass.
        if (surveys) scope.launch { surveysRequest() } else state.value?.surveys = arrayListOf()
        if (offers) scope.launch { offersRequest() }  else state.value!!.offers = OfferWall(arrayListOf(), arrayListOf(), arrayListOf())
        if (campaigns) scope.launch { campaignsRequest() } else state.value?.campaigns = arrayListOf()

    }

    fun formatPayout(payout: String) : String {
        // Process payout returned from the server
        // multiply numerical payouts by the multiplier
        // otherwise keep the digits and decimal point and return "Up to" the multiplied amount
        return try {
            // A numeric payout is scaled directly, e.g. "12.5" with multiplier 3 gives "37.5". If
            // parsing fails, the digits and decimal point alone are kept, e.g. "up to 40" gives
            // "Up to 120" and "up to 1.5" gives "Up to 4.5"; text with no amount is kept as it is.
            BigDecimal(payout).multiply(BigDecimal.valueOf(state.value!!.config!!.multiplier!!.toLong())).toString()
        } catch (e: Exception){
            payout.replace("[^0-9.]".toRegex(), "").toBigDecimalOrNull()?.let { "Up to ${it.multiply(BigDecimal.valueOf(state.value!!.config!!.multiplier!!.toLong()))}" } ?: payout
        }
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    private fun mergeResults () {

        // Merge results once all of the following requests
        // have responded or been skipped

        if (
            state.value?.campaigns != null &&
            state.value?.offers  != null &&
            state.value?.surveys != null &&
            state.value?.config  != null
        ) {

            // The merged list holds the same survey objects, so the payout rewrites below also
            // show up in it.
            val surveys = ArrayList<Survey>()

            val newState = state.value!!


            // Merge BYOS surveys with Regular surveys
            state.value!!.let {
               surveys.addAll(it.surveys!!)
               surveys.addAll(it.offers!!.surveys)
            }

            val config = newState.config!!
            val multiplier = config.multiplier

            // Payouts are rewritten only for an available config with a positive multiplier.
            // Otherwise the entries keep whatever payout they arrived with.
            if (config.isAvailable == true && multiplier != null && multiplier > 0) {
                for (survey in newState.surveys!!) {
                    survey.payout = survey.rawPayout?.let { formatPayout(it) }
                }
                for (offer in newState.offers!!.offers) {
                    offer.payout = offer.rawPayout?.let { formatPayout(it)  }
                }
                for (survey in newState.offers!!.surveys) {
                    survey.payout = survey.rawPayout?.let { formatPayout(it)  }
                }
                for (ad in newState.offers!!.ads) {
                    ad.payout = ad.rawPayout?.let { formatPayout(it) }
                }
                for (campaign in newState.campaigns!!){
                    campaign.payout = campaign.rawPayout?.let { formatPayout(it) }
                }
            }

            // trigger re-emit
            state.value = LoadingState(
                newState.surveys,
                newState.offers,
                newState.campaigns,
                surveys,
                newState.config
            )

        }
    }


    private suspend fun surveysRequest(){
        try {

            val response =  ApiClient.service().surveys(
                config.apiKey,
                config.deviceId,
                config.locale,
                config.appVersion,
                config.platform,
                config.userAgent
            )

            // An error status has no body and counts as no surveys, as for campaigns.
            state.value?.surveys = response.body() ?: arrayListOf()
            mergeResults()

        } catch (e: Exception) {
            errorMessage.value = "Error connecting to server. \n Please check your internet connection."
            println("Monlix Exception surveys -${e.message}")
        }
    }

    private suspend fun offersRequest(){
        try {

            val response =  ApiClient.service().offers(
                config.apiKey,
                config.deviceId,
                config.locale,
                config.appVersion,
                config.platform,
                config.userAgent
            )

            state.value?.offers = response.body() ?: OfferWall(arrayListOf(), arrayListOf(), arrayListOf())
            mergeResults()


        } catch (e: java.lang.Exception) {
            errorMessage.value = "Error connecting to server. \n Please check your internet connection."
            println("Monlix Exception offers - ${e.message}")
        }
    }

    private suspend fun campaignsRequest(){
        try {

            val res = ApiClient.service().campaigns(
                config.apiKey,
                config.deviceId,
                config.locale,
                config.appVersion,
                config.platform,
                config.userAgent
            )


            val campaigns = res.body() ?: arrayListOf()

            // Only permit campaigns that list platforms and do not target iOS
            val filteredCampaigns = campaigns.filterTo(arrayListOf()) { it.platforms?.contains("ios") == false }

            // Above iOS filter keeps campaigns whose platforms do not include Android
            // Need a variable to keep track for UI of if store icon should show on top left
            for (campaign: Campaign in filteredCampaigns) {
                // 1 marks campaigns that do not list android.
                campaign.nonAndroid = if (campaign.platforms?.contains("android") == true) 0 else 1
            }


            state.value?.campaigns = filteredCampaigns
            mergeResults()


        } catch (e: java.lang.Exception) {
            errorMessage.value = "Error connecting to server. \n Please check your internet connection."
            println("Monlix Exception campaigns -${e.message}")
        }
    }


    private suspend fun configRequest(){

        try {

            val response =  ApiClient.service().config(
                config.apiKey,
                config.deviceId,
                config.locale,
                config.appVersion,
                config.platform,
                config.userAgent
            )

            // An empty body falls back to a default AppConfig rather than failing.
            val appConfig = response.body() ?: AppConfig()


            state.value?.config = appConfig

            // An unknown theme throws here and lands in the catch below, so no product requests are
            // dispatched.
            theme.postValue(Constants.themes[appConfig.theme]!!)

            // start interval
           scope.launch {  setInterval(10L) {
               val newValue = progressValue.value!! + 0.3
               progressValue.postValue(newValue)
               // The curve approaches 100 without reaching it. Scaling by 1000 before the integer
               // division truncates, so after one tick (0.3) progress is 18 and after 100 ticks
               // (30.0) it is 97.
               progress.postValue(((atan(newValue)/( PI/2) * 100) * 1000).roundToInt()/1000)

            } }

            dispatchRequests(appConfig)


        } catch (e: java.lang.Exception) {
            errorMessage.value = "Error connecting to server. \n Please check your internet connection."
            println("Monlix Exception config -${e.message}")
        }

    }

    /** Stops the interval and any request still running when the screen is gone. */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * call`handler` every `timeMills` ms while `active` is true
     */
    private suspend fun setInterval(timeMills: Long, handler: ()->Unit) {
        // active is read only between ticks, so one more handler call can follow the switch to
        // false.
        while (active.value!!)  {
            delay(timeMills)
            handler()
        }
    }




}
