/*
 * Shows a pager of screens in the order given by the SORTED_FRAGMENTS int array argument, with a
 * tab strip styled by the theme named in a JSON app config held in shared preferences. onCreate
 * reads the order, and onCreateView loads the config through loadConfig and applies the theme's
 * tab background and margins. onViewCreated then builds the adapter, tab titles and text colours,
 * and for theme "7" gives each of the first three tabs its own background. globalConfig is set in
 * onCreateView and read with !! in onViewCreated, so that lifecycle order is needed.
 */
package com.sysalin.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.sysalin.R
import com.sysalin.adapters.PagerAdapter
import com.sysalin.databinding.MonlixHomeFragmentBinding
import com.sysalin.ui.activities.MainActivity
import com.sysalin.util.Constants
import unnamed.AppConfig

class HomeFragment : Fragment() {

    private lateinit var binding: MonlixHomeFragmentBinding
    /**
     * Screen ids in tab order; null when the argument is absent, in which case onViewCreated
     * leaves the pager without an adapter.
     */
    private var sortedFragments: IntArray? = null
    /**
     * Stays null until loadConfig finds a stored config string.
     */
    private var globalConfig: AppConfig? = null

    lateinit var prefs: SharedPreferences

    /**
     * Titles in tab order; the mediator looks them up by page position.
     */
    private var tabTitles = ArrayList<String>()

    companion object {
        val defaultTabIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortedFragments = arguments?.getIntArray("SORTED_FRAGMENTS")
    }

    fun loadConfig() {
        prefs = requireContext().getSharedPreferences(
            "MONLIX_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
        // A missing key and an empty value both yield "", so no parse happens and globalConfig
        // keeps its previous value, null on first load.
        if (prefs.getString("MONLIX_APP_GLOBAL_CONFIG", "") != "") {
            val gson = Gson()
            // Gson maps the stored JSON object's fields onto an AppConfig instance.
            globalConfig =
                gson.fromJson(
                    prefs.getString("MONLIX_APP_GLOBAL_CONFIG", ""),
                    AppConfig::class.java
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and return layout binder.
        binding = DataBindingUtil.inflate(inflater, R.layout.monlix_home_fragment, container, false)

        loadConfig()

        // theme must be a key of Constants.themes, or this throws.
        val layoutIds = Constants.themes[globalConfig!!.theme]!!

        binding.monlixTablayout.background = ContextCompat.getDrawable(
            requireContext(),
            layoutIds.tabStyle.background
        )

        // Resolved before the margin block so it can override the top margin afterwards; null when
        // the theme defines no marginTop or the fragment has no context.
        val tabLayoutMarginTop = layoutIds.tabStyle.marginTop?.let { context?.resources?.getDimensionPixelSize(it) }
        if (layoutIds.tabStyle.hasMargins) {
            val tabLayoutMarginHorizontal = context?.resources?.getDimensionPixelSize(
                R.dimen.monlix_margin_size_16
            )
            val tabLayoutMarginVertical = context?.resources?.getDimensionPixelSize(
                R.dimen.monlix_margin_size_12
            )
            binding.monlixTablayout.let {
                val params = it.layoutParams as? ViewGroup.MarginLayoutParams
                // Each side falls back to its current margin if resources can't be read. When
                // hasMargins and marginTop are both set, left and right end as
                // monlix_margin_size_16 and top as marginTop, because the later block overwrites
                // it.
                params?.setMargins(
                    tabLayoutMarginHorizontal ?: params.leftMargin,
                    tabLayoutMarginVertical ?: params.topMargin,
                    tabLayoutMarginHorizontal ?: params.rightMargin,
                    tabLayoutMarginVertical ?: params.bottomMargin
                )
                // Assigning the params back makes the view pick up the new margins on its next
                // layout.
                it.layoutParams = params
            }
        }
        if (tabLayoutMarginTop != null) {
            binding.monlixTablayout.let {
                val tabLayoutParams = it.layoutParams as? ViewGroup.MarginLayoutParams
                tabLayoutParams?.setMargins(
                    tabLayoutParams.leftMargin,
                    tabLayoutMarginTop,
                    tabLayoutParams.rightMargin,
                    tabLayoutParams.bottomMargin
                )
                it.layoutParams = tabLayoutParams
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // keep only one page offscreen on each side
        binding.monlixPager.offscreenPageLimit = 1
        // if no sorted fragments exist, don't attempt to do anything.
        if (sortedFragments == null) {
            return
        }
        // get main activity
        val activity = requireActivity() as MainActivity

        // construct pager adapter with activity
        val pagerAdapter = PagerAdapter(activity)

        // The same theme lookup as in onCreateView.
        val layoutIds = Constants.themes[globalConfig!!.theme]!!

        tabTitles = ArrayList()
        // Titles follow sortedFragments order; an id with no entry in Constants.tabTitles adds no
        // title.
        sortedFragments?.forEach {
            val title = Constants.tabTitles[it]
            if (title != null) {
                tabTitles.add(title)
            }
        }
        // set the fragment order to the adapter
        pagerAdapter.fragmentOrder = sortedFragments!!
        // don't display the tab layout if there is only one fragment
        if (sortedFragments!!.size == 1) {
            // INVISIBLE still takes up space, so the height is shrunk to monlix_margin_size_6
            // instead of being removed.
            binding.monlixTablayout.visibility = View.INVISIBLE
            binding.monlixTablayout.layoutParams.height =
                context?.resources?.getDimensionPixelSize(R.dimen.monlix_margin_size_6)!!
        }

        // apply the pager adapter
        binding.monlixPager.adapter = pagerAdapter
        // attach tab mediator to the tab and pager layout
        TabLayoutMediator(
            binding.monlixTablayout,
            binding.monlixPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // The first colour is for unselected tabs and the second for the selected tab.
        binding.monlixTablayout.setTabTextColors(
            ContextCompat.getColor(
                requireContext(),
                layoutIds.tabStyle.textColor
            ),
            ContextCompat.getColor(
                requireContext(),
                layoutIds.tabStyle.selectedTextColor
            )
        )

        // layout version 7 gives the tabs start, center and end backgrounds
        if (globalConfig!!.theme == "7") {
            // TabLayout's first child is the strip that holds one view per tab; the tabs exist
            // here because attach() has already run.
            val tabStrip = binding.monlixTablayout.getChildAt(
                0
            ) as ViewGroup
            for (i in 0..tabStrip.childCount) {
                val tabView: ViewGroup? = tabStrip.getChildAt(i) as ViewGroup?
                if (tabView != null) {
                    for (j in 0..tabView.childCount) {
                        val tabViewChild = tabView.getChildAt(j)
                        if (tabViewChild is AppCompatTextView) {
                            // The tab's text view sits directly inside its TabView, so the parent
                            // is the view whose background is replaced.
                            val tabParent = tabViewChild.parent as TabLayout.TabView
                            // Padding is cleared so the replacement drawable reaches the tab's
                            // edges.
                            tabParent.setPadding(0, 0, 0, 0)
                            // i is the tab's position. Only positions 0, 1 and 2 get start, center
                            // and end drawables; with four tabs, the fourth keeps its default
                            // look.
                            when (i) {
                                0 -> {
                                    tabParent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                    tabParent.background = ContextCompat.getDrawable(
                                        tabViewChild.context,
                                        R.drawable.monlix_v7_tab_color_selector_start
                                    )
                                }

                                1 -> {
                                    tabParent.gravity = Gravity.CENTER
                                    tabParent.background = ContextCompat.getDrawable(
                                        tabViewChild.context,
                                        R.drawable.monlix_v7_tab_color_selector_center
                                    )
                                }

                                2 -> {
                                    tabParent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                    tabParent.background = ContextCompat.getDrawable(
                                        tabViewChild.context,
                                        R.drawable.monlix_v7_tab_color_selector_end
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
