/*
 * Shows surveys in a two-column grid that grows page by page, styled by an app config stored as
 * JSON in shared preferences. onCreateView parses that config and picks its theme. onViewCreated
 * sets column spans and padding, installs a fresh adapter and requests the first page. loadData
 * collects each page from the view model's repository at currentOffset and appends it to the
 * adapter. After the first non-empty page it attaches a scroll listener whose loadMore moves the
 * offset forward and loads again, reading the shared loading and endReached flags.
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sysalin.MonlixOffers
import com.sysalin.R
import com.sysalin.adapters.SurveysAdapter
import com.sysalin.databinding.MonlixSurveysFragmentBinding
import com.sysalin.util.Constants
import com.sysalin.util.RecyclerScrollListener
import com.sysalin.viewmodels.SurveysViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppConfig
import unnamed.LayoutIds

class SurveysFragment : Fragment(), CoroutineScope {
    private lateinit var binding: MonlixSurveysFragmentBinding
    private lateinit var prefs: SharedPreferences
    private var adapter: SurveysAdapter? = null

    private var globalConfig: AppConfig? = null
    private var theme: LayoutIds? = null

    /**
     * Offset passed to getSurveys: 0 for the first page, then each loadMore adds 12, so the third
     * request uses 24.
     */
    var currentOffset = 0

    /**
     * Set true by loadMore and reset to false only when a non-empty page reaches the adapter, so
     * after an empty page it stays true.
     */
    private var loading = false
    /**
     * Set by any empty page and cleared by the next non-empty one; the scroll listener reads it
     * through isRefreshing.
     */
    private var endReached = false

    private var scrollListenerAttached = false

    /**
     * An inline factory is needed because the view model takes the survey repository in its
     * constructor; loadData reads that repository through it.
     */
    private val surveysViewModel: SurveysViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SurveysViewModel(MonlixOffers.surveyRepository) as T
        }
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prefs = requireContext().getSharedPreferences(
            "MONLIX_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

        // The config is parsed only when a non-empty string is stored; otherwise globalConfig and
        // theme stay null.
        if (prefs.getString("MONLIX_APP_GLOBAL_CONFIG", "") != "") {
            globalConfig = Gson().fromJson(
                prefs.getString("MONLIX_APP_GLOBAL_CONFIG", ""),
                AppConfig::class.java
            )
            // The stored theme must have an entry in themes, or the non-null
            // assertion throws.
            theme = Constants.themes[globalConfig!!.theme]!!
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.monlix_surveys_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first item spans both grid columns
        (binding.recyclerView.layoutManager as GridLayoutManager)
            .spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 2 else 1
                }
            }

        // This dereferences theme, so a stored global config must already exist when the view
        // is created.
        if (theme!!.surveysLayout.horizontalPadding != null) {
            // horizontalPadding is a dimension resource id, turned into pixels and applied to the
            // left and right edges only.
            val padding =
                context?.resources?.getDimensionPixelSize(theme!!.surveysLayout.horizontalPadding!!)

            binding.recyclerView.setPadding(padding!!, 0, padding, 0)
        }

        // A view made again for this fragment starts its new list and listener from the first page.
        currentOffset = 0
        scrollListenerAttached = false
        // globalConfig must be non-null here, and items held by an adapter from an earlier view
        // are not carried over.
        adapter = SurveysAdapter(globalConfig!!)
        binding.recyclerView.adapter = adapter

        loadData()
    }

    private fun attachScrollListener() {
        scrollListenerAttached = true

        val recyclerScrollListener =
            object : RecyclerScrollListener(binding.recyclerView.layoutManager!! as GridLayoutManager) {
                override fun isRefreshing(): Boolean = endReached
                override fun isLoading(): Boolean = loading
                override fun loadMore() {
                    loading = true
                    // The offset moves before the request, so the first loadMore fetches from 12.
                    currentOffset += 12
                    loadData()
                }
            }

        binding.recyclerView.addOnScrollListener(recyclerScrollListener)
    }

    fun loadData() {
        // Each call starts its own collection in the view lifecycle scope, which ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            surveysViewModel.repository.remoteDataSource.getSurveys(currentOffset)
                .collect { value ->
                    when {
                        // An empty page adds nothing and marks the end of the list.
                        value.isEmpty() -> {
                            endReached = true
                        }

                        // When no adapter exists, a non-empty page is dropped without changing
                        // either flag.
                        adapter != null -> {
                            loading = false
                            endReached = false

                            adapter?.let {
                                // New items go after the existing ones: with 12 shown and 12
                                // arriving, the insert is reported as range 12 to 23.
                                val size = it.surveys.size
                                it.surveys.addAll(value)
                                it.notifyItemRangeInserted(size, value.size)
                            }

                            // Attached once per view, after its first non-empty page
                            // arrives, so scrolling cannot request more before the adapter holds
                            // items.
                            if (!scrollListenerAttached) {
                                attachScrollListener()
                            }
                        }
                    }
                }
        }
    }
}
