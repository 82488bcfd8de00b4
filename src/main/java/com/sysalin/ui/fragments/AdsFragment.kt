/*
 * Shows a paged list of ads in a RecyclerView. onCreateView reads a JSON config from shared
 * preferences and inflates the layout, then onViewCreated sets padding from the config's theme,
 * builds a fresh adapter and requests the first page. loadData collects pages from the view
 * model's repository and appends them to the adapter. After the first non-empty page, a scroll
 * listener is added that raises the offset by 12 and calls loadData again. The isLoading and
 * endReached flags are handed to that listener through its isLoading and isRefreshing overrides.
 */
package com.sysalin.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sysalin.MonlixOffers
import com.sysalin.R
import com.sysalin.adapters.AdsAdapter
import com.sysalin.databinding.MonlixAdsFragmentBinding
import com.sysalin.util.Constants
import com.sysalin.util.RecyclerScrollListener
import com.sysalin.viewmodels.AdsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppConfig

class AdsFragment: Fragment(), CoroutineScope {
    lateinit var binding: MonlixAdsFragmentBinding
    var adapter: AdsAdapter? = null
    /**
     * Set true by loadMore and reset to false only when a non-empty page arrives, so an empty page
     * leaves it true.
     */
    var isLoading = false
    var endReached = false
    var scrollListenerAttached = false
    /**
     * Offset handed to getAds: 0 for the first page, then 12, 24 and so on, one step per loadMore.
     */
    var currentOffset = 0
    lateinit var prefs: SharedPreferences
    var config: AppConfig? = null

    /**
     * Only Dispatchers.Main with no Job; loadData runs its work in the view's lifecycle scope
     * instead.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    private val adsViewModel by viewModels<AdsViewModel> {
        Constants.viewModelFactory {
            AdsViewModel(MonlixOffers.adsRepository)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prefs = requireContext().getSharedPreferences("MONLIX_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val rawJson = prefs.getString("MONLIX_APP_GLOBAL_CONFIG", "")
        if(rawJson !== ""){
            val gson = Gson()

            // Gson maps the stored JSON onto AppConfig, which onViewCreated and the adapter both
            // read.
            this.config = gson.fromJson<AppConfig>(rawJson, AppConfig::class.java)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.monlix_ads_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the config parsed in onCreateView and its theme present in themes;
        // otherwise this throws.
        val layoutIds = Constants.themes[this.config!!.theme]!!
        if (layoutIds.adsFragment.sidePadding != null) {
            // sidePadding is a dimension resource id, turned into pixels here and applied to the
            // left and right sides only.
            val padding = this.context?.resources?.getDimensionPixelSize(layoutIds.adsFragment.sidePadding)
            binding.recyclerView.setPadding(padding!!, 0, padding, 0)
        }
        // A view made again for this fragment starts its new list and listener from the first page.
        currentOffset = 0
        scrollListenerAttached = false
        adapter = AdsAdapter(this.config)
        binding.recyclerView.adapter = adapter
        loadData()
    }

    private fun attachScrollListener(){
        scrollListenerAttached = true
        binding.recyclerView.addOnScrollListener(object : RecyclerScrollListener(binding.recyclerView.layoutManager!! as LinearLayoutManager){
            override fun isRefreshing(): Boolean = endReached

            override fun isLoading(): Boolean = isLoading

            override fun loadMore() {
                isLoading = true
                // ads are requested in pages of 12
                currentOffset += 12
                loadData()
            }
        })
    }

    fun loadData(){
        // Each call starts a new coroutine tied to the view's lifecycle, so collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adsViewModel.repository.dataSource.getAds(currentOffset).collect { ads ->
                if(ads.isEmpty()) {
                    endReached = true
                } else {
                    // A page that arrives while adapter is null is dropped and leaves isLoading
                    // unchanged.
                    if(adapter != null){
                        isLoading = false
                        endReached = false
                        adapter?.let {
                            // Pages are appended to what is already shown, and
                            // notifyDataSetChanged then redraws the whole list.
                            it.dataSource.addAll(ads)
                            it.notifyDataSetChanged()
                        }

                        // Attached once per view, after its first non-empty page; the flag stops
                        // each later page from adding another listener.
                        if(!scrollListenerAttached)
                            attachScrollListener()
                    }
                }
            }
        }
    }
}
