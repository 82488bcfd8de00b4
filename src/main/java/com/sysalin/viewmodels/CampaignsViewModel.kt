/*
 * Passes campaign Flows through from the repository and its DAO: all campaigns, featured ones and
 * title-filtered pages, plus the count as LiveData. Delete and insert run as coroutines in
 * viewModelScope, which are cancelled when the ViewModel is cleared.
 */
package com.sysalin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.Campaign
import unnamed.CampaignRepository

class CampaignsViewModel(val repository: CampaignRepository) : ViewModel() {
    init {
        repository.campaignCount.asLiveData()
    }

    val offers: Flow<List<Campaign>> = repository.campaigns
    /**
     * asLiveData collects the count flow only while this LiveData has an active observer.
     */
    val offerCount: LiveData<Int> = repository.campaignCount.asLiveData()
    fun deleteAll() = viewModelScope.launch {
        repository.delete()
    }

    fun insertAll(offerList: List<Campaign>) = viewModelScope.launch {
        repository.insertAll(offerList)
    }

    /** A page of 12 campaigns whose title holds the text. */
    fun getOurOffersFiltered(title: String, offset: Int): Flow<List<Campaign>> =
        repository.campaignsDao.getCampaignsByTitle(title, offset)

    val featuredCampaigns: Flow<List<Campaign>> = repository.campaignsDao.getFeaturedCampaigns()
}
