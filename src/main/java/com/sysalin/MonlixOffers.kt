/*
 * Holds process-wide shared state for the offers screen and sets it up once. Builder.build fills
 * the companion's database, API base URL, preferences and instance under a lock on
 * DEFAULT_INSTANCE, and stores the user fields as strings. Once an instance exists, later builds
 * return it and ignore their own arguments. openWithZone needs a prior build, saves the zone id,
 * and launches the loading screen only when an app id is stored. The three repositories are lazy
 * and read database on first use, so touching them before any build throws.
 */
package com.sysalin

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.sysalin.service.localDb.OfferDatabase
import com.sysalin.ui.activities.LoadingScreenActivity
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsRepository
import unnamed.ApiClient
import unnamed.CampaignRepository
import unnamed.CoroutineLauncher
import unnamed.PreferenceHelper
import unnamed.SurveyRepository

class MonlixOffers {

    companion object {

        val DEFAULT_INSTANCE = MonlixOffers()
        /**
         * Null until the first build, and the sign that prefs and database have been set.
         */
        var instance: MonlixOffers? = null
        lateinit var prefs: SharedPreferences
        lateinit var database: OfferDatabase
        /**
         * Handed to the database provider in build.
         */
        private val appScope = CoroutineScope(CoroutineLauncher.dispatcher())

        /**
         * Built on first access from database, which must already be set by build or the access
         * throws.
         */
        val adsRepository by lazy {
            AdsRepository(
                database.adDao()
            )
        }

        val surveyRepository by lazy {
            SurveyRepository(
                database.surveyDao()
            )
        }

        val campaignsRepository by lazy {
            CampaignRepository(
                database.campaignDao()
            )
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

    }

    fun openWithZone(context: Context, zoneId: String?) {
        // The zone id is saved before the checks, so it stays stored even when the app id check
        // throws. Before any build there are no prefs, and the instance check below throws.
        if (instance != null) PreferenceHelper.putValue(prefs, "MONLIX_ZONE_ID", zoneId)

        when {
            instance == null -> throw Exception("createInstance() must be called before accessing the instance.")
            // getString returns the given default when the key is absent, so an app id that was
            // never stored fails here like one stored empty.
            prefs.getString("MONLIX_APP_ID", "") == "" -> throw Exception("You must supply appId to MonlixOffers.")
            else -> startActivitySafely(context, Intent(context, LoadingScreenActivity::class.java))
        }
    }

    fun getCampaignsRepository() = campaignsRepository
    data class Builder(
        private var appId: String?=null,
        private var userId: String?=null,
        private var gender: MonlixGender?=null,
        private var subId: String?=null,
        private var age: Int?=null,
    ){
        fun build(context: Context): MonlixOffers? {
            // Converted before the lock, keeping null as null; an age of 25 is stored as "25".
            val ageValue = age?.toString()
            val genderValue = gender?.toString()

            // Locking on DEFAULT_INSTANCE makes concurrent builds run one after another, so only
            // the first one to get in does the setup.
            return synchronized(DEFAULT_INSTANCE) {

                if (instance == null) {

                    database = OfferDatabase.DatabaseProvider.getDatabase(context, appScope)
                    ApiClient.baseUrl = context.getString(R.string.monlix_api_base_url)
                    instance = DEFAULT_INSTANCE

                    prefs = PreferenceHelper.getPreferences(context)

                    PreferenceHelper.putValue(prefs, "MONLIX_APP_ID", appId)
                    PreferenceHelper.putValue(prefs, "MONLIX_USER_ID", userId)
                    PreferenceHelper.putValue(prefs, "MONLIX_USER_AGE", ageValue)
                    PreferenceHelper.putValue(prefs, "MONLIX_USER_GENDER", genderValue)
                    PreferenceHelper.putValue(prefs, "MONLIX_USER_SUB_ID", subId)
                }
                instance
            }
        }
    }

}
