/*
 * Shows offers from the local campaigns store in a RecyclerView, styled by a theme taken from app
 * config stored as JSON in SharedPreferences. onCreateView reads that config and inflates the
 * binding. onViewCreated then pads the list and builds the adapter, so it depends on theme and
 * globalConfig having been set first. filterData runs a DAO query picked by sort type and
 * platform, then either replaces the adapter's list or appends to it. After the first non-empty
 * page it attaches a scroll listener whose loadMore advances the adapter's currentPage and calls
 * its applyFilter. The collector and the listener share loadingMore and endReached to decide
 * whether another load may start.
 */
package com.sysalin.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sysalin.MonlixOffers
import com.sysalin.R
import com.sysalin.adapters.OffersAdapterV2
import com.sysalin.databinding.MonlixOffersFragmentV2Binding
import com.sysalin.util.Constants
import com.sysalin.util.RecyclerScrollListener
import com.sysalin.viewmodels.CampaignsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.LayoutIds
import kotlin.coroutines.CoroutineContext

class OffersFragment: Fragment(), CoroutineScope {

    /**
     * Coroutines launched directly on this scope run on the main thread; filterData uses the
     * view's lifecycleScope instead.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    lateinit var binding: MonlixOffersFragmentV2Binding

    var adapter: OffersAdapterV2? = null
    /**
     * Set when the listener requests another page and cleared when a non-empty page arrives; the
     * listener reports it through isLoading.
     */
    var loadingMore = false
    /**
     * Set when a query emits an empty list and cleared by a non-empty one; the listener reports it
     * through isRefreshing.
     */
    var endReached = false
    var scrollListenerAttached = false

    lateinit var prefs: SharedPreferences
    var globalConfig: AppConfig? = null
    var theme: LayoutIds? = null

    /**
     * A hand-written factory is needed because CampaignsViewModel takes the repository as a
     * constructor argument. The cast is unchecked, so a CampaignsViewModel is returned for
     * whatever class is requested.
     */
    private val campaignsViewModel: CampaignsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CampaignsViewModel(MonlixOffers.campaignsRepository) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // If the config key is absent or empty, globalConfig and theme stay null.
        prefs = requireContext().getSharedPreferences(
            "MONLIX_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val json = prefs.getString("MONLIX_APP_GLOBAL_CONFIG", "")
        if (json !== "") {
            globalConfig = Gson().fromJson(prefs.getString("MONLIX_APP_GLOBAL_CONFIG", ""), AppConfig::class.java)
            // The stored theme must have an entry in Constants.themes, otherwise this
            // throws NullPointerException.
            theme = Constants.themes[globalConfig!!.theme]!!
        }
        binding = DataBindingUtil.inflate(
            inflater, R.layout.monlix_offers_fragment_v2,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires onCreateView to have set theme from stored config.
        if (theme!!.styles.paddingRes != null) {
            val padding: Int? = context?.resources?.getDimensionPixelSize(theme!!.styles.paddingRes!!)
            // Only left and right padding are set; top and bottom stay zero.
            binding.recyclerView.setPadding(padding!!, 0, padding, 0)
        }
        // A view made again for this fragment gets its own scroll listener.
        scrollListenerAttached = false
        // The context must be an AppCompatActivity. The config's sortKey must have an entry in
        // sortFiltersByKey, otherwise the lookup throws.
        adapter = OffersAdapterV2(context as AppCompatActivity, this, Constants.sortFiltersByKey[globalConfig!!.sortKey()]!!, theme!!)
        binding.recyclerView.adapter = adapter
    }

    private fun attachScrollListener() {
        scrollListenerAttached = true
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager!!
        // The listener works from the LinearLayoutManager, so the recycler must use one or this
        // cast fails.
        recyclerView.addOnScrollListener(object : RecyclerScrollListener(layoutManager as LinearLayoutManager) {
            override fun isRefreshing() = endReached
            override fun isLoading() = loadingMore
            override fun loadMore() {
                // This is set before applyFilter, so further scrolling reports isLoading until the
                // collector clears it.
                loadingMore = true
                if (adapter != null) {
                    // Next page of 12 offers
                    adapter!!.currentPage += 12
                    adapter!!.applyFilter()
                }
            }
        })
    }

    /**
     * The offset goes unchanged to every query. Any sort type not listed falls through to the
     * payout query.
     */
    fun filterData(platform: Int, sortType: Constants.SORT_FILTER, offset: Int = 0) {
        // Collection runs in the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = campaignsViewModel.repository
            (when(sortType){
                Constants.SORT_FILTER.POPULAR ->  repository.campaignsDao.getCampaignsByPopularity(platform, offset)
                Constants.SORT_FILTER.NEWEST ->  repository.campaignsDao.getCampaignsByNewest(platform, offset)
                Constants.SORT_FILTER.ALL ->  repository.campaignsDao.getAllCampaigns(platform, offset)
                Constants.SORT_FILTER.REWARD ->  repository.campaignsDao.getCampaignsByReward(platform, offset)
                else -> repository.campaignsDao.getCampaignsByPayout(platform, offset)
            }).collect {
                // An empty emission only marks the end; the rows already shown stay in place.
                if (it.isEmpty()) {
                    endReached = true
                }
                else if (adapter != null) {
                    loadingMore = false
                    endReached = false
                    // A currentPage of 0 replaces the list, and any other value appends to it. For
                    // example, after one loadMore currentPage is 12, so the next non-empty
                    // emission is appended after the existing rows.
                    val firstLoad: Boolean = adapter !== null && adapter!!.currentPage == 0
                    if (!firstLoad) {
                        adapter?.let { offersAdapter ->
                            val positionStart: Int = offersAdapter.campaigns.size
                            offersAdapter.campaigns.addAll(it)
                            offersAdapter.notifyItemRangeInserted(positionStart + 1, it.size)
                        }
                    } else {
                        adapter?.let { offersAdapter ->
                            offersAdapter.campaigns = it as ArrayList
                            offersAdapter.notifyDataSetChanged()
                        }
                    }
                    // Added once per view, after its first non-empty page; the flag keeps
                    // repeated emissions from stacking listeners.
                    if (!scrollListenerAttached) {
                        attachScrollListener()
                    }
                }
            }
        }
    }
}
