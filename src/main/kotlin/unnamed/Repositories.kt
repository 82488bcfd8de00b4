/*
 * Thin wrappers that hand each table's count flow and its insert and delete calls to the view
 * models, passing them straight through to the DAOs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class AdsRepository(val dataSource: AdDao) {
    /**
     * The flow is created once per repository; each collector of it gets the table's current count
     * and every later change.
     */
    val adCount: Flow<Int> = dataSource.count()
    suspend fun delete() = dataSource.delete()
    suspend fun insertAll(ads: ArrayList<Ad>) = dataSource.insertAll(ads)
}

class SurveyRepository(val remoteDataSource: SurveyDao) {
    val surveyCount: Flow<Int> = remoteDataSource.count()
    suspend fun delete() = remoteDataSource.delete()
    suspend fun insertAll(surveys: List<Survey>) = remoteDataSource.insertAll(surveys)
}

class CampaignRepository(val campaignsDao: CampaignDao) {
    val campaignCount: Flow<Int> = campaignsDao.count()
    val campaigns: Flow<List<Campaign>> = campaignsDao.getCampaigns()
    suspend fun delete() = campaignsDao.delete()
    suspend fun insertAll(campaigns: List<Campaign>) = campaignsDao.insertAll(campaigns)
}
