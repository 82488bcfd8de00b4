/*
 * Exposes the repository's survey count as LiveData and runs deleting and bulk inserting of
 * surveys in viewModelScope, whose coroutines are cancelled when the ViewModel is cleared.
 */
package com.sysalin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Survey
import unnamed.SurveyRepository

class SurveysViewModel(val repository: SurveyRepository) : ViewModel() {
    val surveyCount: LiveData<Int> = repository.surveyCount.asLiveData()
    fun deleteAll() = viewModelScope.launch {
        repository.delete()
    }

    fun insertAll(surveys: List<Survey>) = viewModelScope.launch {
        repository.insertAll(surveys)
    }
}
