/*
 * Exposes the repository's ad count as LiveData and runs deleting and bulk inserting of ads in
 * viewModelScope, whose coroutines are cancelled when the ViewModel is cleared.
 */
package com.sysalin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Ad
import unnamed.AdsRepository

class AdsViewModel(val repository: AdsRepository) : ViewModel() {
    val adCount: LiveData<Int> = repository.adCount.asLiveData()
    fun deleteAll() = viewModelScope.launch {
        repository.delete()
    }

    fun insertAll(adList: ArrayList<Ad>) = viewModelScope.launch {
        repository.insertAll(adList)
    }
}
