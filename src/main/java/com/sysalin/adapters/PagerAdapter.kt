package com.sysalin.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sysalin.ui.fragments.AdsFragment
import com.sysalin.ui.fragments.OffersFragment
import com.sysalin.ui.fragments.SurveysFragment

/**
 * Each pager position shows the fragment keyed by fragmentOrder at that position, so fragmentOrder
 * decides the tab order.
 */
class PagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    val fragmentsById: ArrayMap<Int, Fragment> = arrayMapOf(
        1 to OffersFragment(), 2 to AdsFragment(), 0 to SurveysFragment())
    var fragmentOrder: IntArray? = null

    override fun createFragment(position: Int): Fragment {
        // fragmentOrder must be set before the pager asks for pages, and each entry must be a key
        // of fragmentsById (0, 1 or 2), or this throws.
        return fragmentsById[fragmentOrder!![position]]!!
    }

    override fun getItemCount(): Int = fragmentOrder!!.size
}
