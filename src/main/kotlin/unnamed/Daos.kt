/*
 * Declares the Room data-access interfaces for the offers, ads, surveys and campaigns tables, and
 * Room generates their implementations. Every insert replaces a stored row that has the same
 * primary key. Counts and reads come back as Flows that emit again whenever their table changes.
 * Paged reads return at most 12 rows, starting at a row offset. Campaign reads add a platform
 * filter and one of several sort orders.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The offers table. prepopulate inserts the given rows. */
@Dao
interface OfferDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun prepopulate(vararg offers: Offer)
}

/** The ads table, read in pages of 12. */
@Dao
interface AdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun prepopulate(vararg ads: Ad)

    @Query("SELECT COUNT(*) FROM ads")
    fun count(): Flow<Int>

    @Query("DELETE FROM ads")
    suspend fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ads: List<Ad>)

    /**
     * offset counts rows, not pages: offset 24 yields rows 25 to 36, and an offset past the end
     * yields an empty list.
     */
    @Query("SELECT * FROM ads LIMIT 12 OFFSET :offset")
    fun getAds(offset: Int): Flow<List<Ad>>
}

/** The surveys table, read in pages of 12. */
@Dao
interface SurveyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun prepopulate(vararg surveys: Survey)

    @Query("SELECT COUNT(*) FROM surveys")
    fun count(): Flow<Int>

    @Query("DELETE FROM surveys")
    suspend fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(surveys: List<Survey>)

    @Query("SELECT * FROM surveys LIMIT 12 OFFSET :offset")
    fun getSurveys(offset: Int): Flow<List<Survey>>
}

/**
 * The campaigns table. platform is a CategoryIndex id: -1 takes every campaign, 0 the Android
 * ones and 1 the others (Campaign.nonAndroid). Pages hold 12 rows.
 */
@Dao
interface CampaignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun prepopulate(vararg campaigns: Campaign)

    @Query("SELECT COUNT(*) FROM campaigns")
    fun count(): Flow<Int>

    @Query("SELECT * FROM campaigns")
    fun getCampaigns(): Flow<List<Campaign>>

    @Query("DELETE FROM campaigns")
    suspend fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(campaigns: List<Campaign>)

    /**
     * With platform -1 the first test is true for every row, so the nonAndroid filter is skipped;
     * with 0 or 1, only rows whose nonAndroid equals it pass.
     */
    @Query("SELECT * FROM campaigns WHERE :platform = -1 OR nonAndroid = :platform ORDER BY popularity DESC LIMIT 12 OFFSET :offset")
    fun getCampaignsByPopularity(platform: Int, offset: Int): Flow<List<Campaign>>

    @Query("SELECT * FROM campaigns WHERE :platform = -1 OR nonAndroid = :platform ORDER BY createdAt DESC LIMIT 12 OFFSET :offset")
    fun getCampaignsByNewest(platform: Int, offset: Int): Flow<List<Campaign>>

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns, and pages are not
     * guaranteed to stay stable.
     */
    @Query("SELECT * FROM campaigns WHERE :platform = -1 OR nonAndroid = :platform LIMIT 12 OFFSET :offset")
    fun getAllCampaigns(platform: Int, offset: Int): Flow<List<Campaign>>

    /**
     * The cast sorts points numerically: as text "9" would rank above "10", but as REAL the 10
     * comes first.
     */
    @Query("SELECT * FROM campaigns WHERE :platform = -1 OR nonAndroid = :platform ORDER BY CAST(points AS REAL) DESC LIMIT 12 OFFSET :offset")
    fun getCampaignsByReward(platform: Int, offset: Int): Flow<List<Campaign>>

    @Query("SELECT * FROM campaigns WHERE :platform = -1 OR nonAndroid = :platform ORDER BY CAST(payout AS REAL) DESC LIMIT 12 OFFSET :offset")
    fun getCampaignsByPayout(platform: Int, offset: Int): Flow<List<Campaign>>

    /**
     * Matches the text anywhere in the lowercased title, and ignores the platform filter.
     */
    @Query("SELECT * FROM campaigns WHERE LOWER(title) LIKE '%' || :title || '%' LIMIT 12 OFFSET :offset")
    fun getCampaignsByTitle(title: String, offset: Int): Flow<List<Campaign>>

    @Query("SELECT * FROM campaigns WHERE featured = 1")
    fun getFeaturedCampaigns(): Flow<List<Campaign>>
}
