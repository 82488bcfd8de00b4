/*
 * Shows a searchable, paged list of offers, styled by the theme saved in the app config. onCreate
 * reads that config from shared preferences, picks the theme's layout ids, styles the list and
 * installs the adapter. filterData collects filtered offers from the view model and either
 * replaces the list or appends a later page, depending on the adapter's currentPage. The loading
 * and endReached flags are shared with a scroll listener whose loadMore advances currentPage by 12
 * and calls the adapter's runSearch. onCreate must run before filterData, since filterData uses
 * binding and adapter.
 */
package com.sysalin.ui.activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sysalin.MonlixOffers
import com.sysalin.R
import com.sysalin.adapters.OffersSearchAdapter
import com.sysalin.databinding.MonlixOfferSearchActivityBinding
import com.sysalin.util.Constants
import com.sysalin.util.RecyclerScrollListener
import com.sysalin.viewmodels.CampaignsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppConfig
import unnamed.Campaign
import unnamed.LayoutIds

class SearchOffersActivity : AppCompatActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private lateinit var binding: MonlixOfferSearchActivityBinding
    /**
     * Created in onCreate and always reached through a null check. With no adapter, a non-empty
     * result is dropped and an empty one sets endReached.
     */
    private var adapter: OffersSearchAdapter? = null
    /**
     * Set by loadMore and cleared when the next accepted result arrives. The scroll listener reads
     * it through isLoading.
     */
    private var loading = false
    /**
     * True once a later page comes back empty. The scroll listener reads it through isRefreshing,
     * and any accepted result clears it.
     */
    private var endReached = false
    /**
     * Guards the one-time setup of the scroll listener and the featured-campaigns collector,
     * because filterData can run many times.
     */
    private var scrollListenerAttached = false
    private lateinit var prefs: SharedPreferences
    private lateinit var layoutIds: LayoutIds

    /**
     * The factory ignores the requested class and always builds a CampaignsViewModel over the
     * shared repository. The unchecked cast holds only because this delegate asks for that type.
     */
    private val campaignsViewModel by viewModels<CampaignsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CampaignsViewModel(MonlixOffers.campaignsRepository) as T
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.monlix_offer_search_activity)
        binding.lifecycleOwner = this

        // The app config is stored as JSON under a key in this private preferences file and is
        // parsed with Gson.
        prefs = getSharedPreferences("MONLIX_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val gson = Gson()

        val appConfig = gson.fromJson(
            prefs.getString(
                "MONLIX_APP_GLOBAL_CONFIG",
                ""
            ), AppConfig::class.java
        )
        // Throws if the stored theme has no entry in themes.
        layoutIds = Constants.themes[appConfig.theme]!!
        binding.recyclerView.background = ContextCompat.getDrawable(this, layoutIds.searchList.backgroundRes)
        // Theme padding, when present, goes on the left and right only; top and bottom stay zero.
        if (layoutIds.searchList.paddingRes != null)
            binding.recyclerView.setPadding(
                resources.getDimensionPixelSize(layoutIds.searchList.paddingRes!!),
                0,
                resources.getDimensionPixelSize(layoutIds.searchList.paddingRes!!),
                0
            )

        // Setup the adapter
        adapter = OffersSearchAdapter(this, layoutIds)
        binding.recyclerView.adapter = adapter

        // Back press goes through finish so that the overridden exit animation plays.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this fade-in and slide-down replace the default closing
        // transition.
        overridePendingTransition(android.R.anim.fade_in, R.anim.monlix_slide_out_down)
    }

    fun filterData(title: String, offset: Int){
        lifecycleScope.launch {
            campaignsViewModel.getOurOffersFiltered(title, offset).collect { list ->
                if (list.isEmpty() && !(adapter != null && adapter!!.currentPage == 0)){
                    endReached = true
                } else {
                    adapter?.also { searchAdapter ->
                        loading = false
                        endReached = false
                        // currentPage 0 means a new search whose results replace the list. Any
                        // higher value appends a later page.
                        if (searchAdapter.currentPage != 0) {
                            // The size is read before addAll so that it marks where the new rows
                            // begin.
                            val size = searchAdapter.filteredCampaigns.size
                            searchAdapter.filteredCampaigns.addAll(list)
                            searchAdapter.notifyItemRangeInserted(size + 1, list.size)
                        } else {
                            searchAdapter.updateResults(list)
                        }

                        if (!scrollListenerAttached) {
                            scrollListenerAttached = true
                            // Registered once, on the first accepted result. Its callbacks read
                            // the activity's flags at the time they are called, not when the
                            // listener is created.
                            binding.recyclerView.addOnScrollListener(object : RecyclerScrollListener(
                                binding.recyclerView.layoutManager as LinearLayoutManager
                            ) {
                                override fun isRefreshing(): Boolean {
                                    return endReached
                                }

                                override fun isLoading(): Boolean {
                                    return loading
                                }

                                override fun loadMore() {
                                    loading = true
                                    adapter?.also {
                                        // currentPage steps by 12 per request, so successive loads
                                        // use 12, 24, 36, and so on. Any nonzero value makes the
                                        // next result append.
                                        it.currentPage = it.currentPage + 12
                                        it.runSearch()
                                    }
                                }
                            })
                            lifecycleScope.launch {
                                // Started once, together with the scroll listener. An empty
                                // emission keeps the previous featured list but still calls
                                // updateResults with the current results.
                                campaignsViewModel.featuredCampaigns.collect { featured ->
                                    adapter?.also {
                                        if (featured.isNotEmpty()) it.featuredCampaigns =
                                            featured as ArrayList<Campaign>
                                        it.updateResults(it.filteredCampaigns)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
