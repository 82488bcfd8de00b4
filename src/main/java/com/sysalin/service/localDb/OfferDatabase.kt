/*
 * Defines the app's Room database, which holds four entity tables, each reached through its own
 * DAO, and exposes it as one shared instance built by getDatabase. The builder registers a
 * callback that fills the tables when the database file is first created. The fill runs in a
 * coroutine launched in the scope the first caller passed in. A version change with no migration
 * drops the stored data.
 */
package com.sysalin.service.localDb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sysalin.service.models.surveys.PlatformsTypeConverter
import kotlinx.coroutines.launch
import unnamed.Ad
import unnamed.AdDao
import unnamed.Campaign
import unnamed.CampaignDao
import unnamed.Converters
import unnamed.Offer
import unnamed.OfferDao
import unnamed.Survey
import unnamed.SurveyDao

@Database(entities = [Offer::class, Ad::class, Survey::class, Campaign::class], version = 9, exportSchema = false)
@TypeConverters(PlatformsTypeConverter::class, Converters::class)
abstract class OfferDatabase: RoomDatabase(){

    abstract fun offerDao(): OfferDao
    abstract fun adDao(): AdDao
    abstract fun surveyDao(): SurveyDao
    abstract fun campaignDao(): CampaignDao

    class OfferDatabaseCallback(
        private val scope: kotlinx.coroutines.CoroutineScope
    ): RoomDatabase.Callback(){
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            // Fill the freshly created tables through each DAO
            instance?.let { database ->
                scope.launch {
                    // All four fills run one after another in a single coroutine, in this order.
                    database.offerDao().prepopulate()
                    database.adDao().prepopulate()
                    database.surveyDao().prepopulate()
                    database.campaignDao().prepopulate()
                }
            }

        }
    }

    companion object DatabaseProvider {
        /**
         * Volatile so the unlocked first read in getDatabase sees an instance another thread
         * published.
         */
        @Volatile
        private var instance: OfferDatabase? = null

        fun getDatabase(
            context: Context,
            scope: kotlinx.coroutines.CoroutineScope
        ): OfferDatabase
        {
            // Reuses the cached database, checked again inside the lock so that only the first
            // caller builds it. applicationContext keeps the singleton from holding on to an
            // Activity.
            return instance ?: synchronized(this) {
                // Only the first caller's scope is kept by the callback; scopes from later calls
                // are ignored.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    OfferDatabase::class.java,
                    "offers_database"
                )
                    .addCallback(OfferDatabaseCallback(scope))
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
