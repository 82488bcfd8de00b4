/*
 * Loads transactions from the API client and publishes the list, total count and empty, error,
 * loading and paging flags as MutableLiveData. The UI sets searchQuery and selectedFilter, then
 * calls getTransactions with false for a fresh list or true to append the next response. Requests
 * run in a main-dispatcher scope tied to job, which onCleared cancels.
 */
package com.sysalin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.sysalin.util.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.MonlixConfig
import unnamed.Transaction

class TransactionsViewModel(
    val monlixConfig: MonlixConfig, app: Application
) : AndroidViewModel(app) {
    /**
     * Parent of scope; cancelling it in onCleared stops any request still running.
     */
    var job: Job = Job()

    //local scope
    val scope = CoroutineScope(job + Dispatchers.Main)
    val transactions = MutableLiveData<ArrayList<Transaction>>()
    val totalCount = MutableLiveData("0")
    val searchQuery = MutableLiveData("")
    val endReached = MutableLiveData(false)
    val selectedFilter = MutableLiveData("All activity")
    val emptyState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val canLoadMore = MutableLiveData(true)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * get transactions in the local scope
     * @param isPaginationRequest request execution with pagination support
     */
    fun getTransactions(isPaginationRequest: Boolean) {
        // A fresh load resets the empty, error and paging flags; a page request leaves them as they
        // are.
        if (!isPaginationRequest) {
            emptyState.value = false
            errorState.value = false
            canLoadMore.value = true
            endReached.value = false
        }
        // Set with .value, not postValue, so these flags change before the coroutine starts; this
        // needs a main-thread caller.
        isLoading.value = true
        scope.launch {
            try {
                // searchQuery goes out as token, and the selectedFilter label is looked up in
                // TRANSACTION_FILTERS; a label missing from that map throws inside the try and
                // reaches the catch.
                val transactionResponse =
                    ApiClient.service().fetchTransactions(
                        apiKey = monlixConfig.apiKey,
                        apiSecret = monlixConfig.apiSecret,
                        count = "",
                        token = searchQuery.value!!,
                        filter = Constants.TRANSACTION_FILTERS[selectedFilter.value]!!
                    )
                // An empty items list marks the empty state only on a fresh load; on a page
                // request an empty result sets endReached below instead.
                if (transactionResponse.body() != null &&
                    transactionResponse.body()?.items() != null &&
                    transactionResponse.body()?.items()!!.size == 0
                ) {
                    if (!isPaginationRequest) {
                        emptyState.postValue(true)
                    }
                }
                canLoadMore.postValue(false)
                isLoading.postValue(false)
                totalCount.postValue(transactionResponse.body()?.total().toString())

                val resData = transactionResponse.body()!!.items()

                if (isPaginationRequest) {
                    val list = ArrayList<Transaction>()
                    // Needs an earlier load to have set transactions. Example: 20 held plus 10
                    // returned posts 30; 0 returned keeps 20 and sets endReached.
                    list.addAll(transactions.value!!)
                    list.addAll(resData)
                    if (resData.size == 0) {
                        endReached.postValue(true)
                    }
                    transactions.postValue(list)
                } else {
                    transactions.postValue(transactionResponse.body()?.items() ?: ArrayList())
                }
            } catch (ex: Throwable) {
                //something went wrong
                errorState.postValue(true)
                // Any throwable from the request, the filter lookup or a null body ends here with
                // errorState true and loading cleared.
                canLoadMore.postValue(false)
                isLoading.postValue(false)
                println("Monlix Exception transactions - ${ex.message}")
            }
        }
    }
}
