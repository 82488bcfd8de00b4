/*
 * Feeds a RecyclerView of offer cards that begins with one header row holding the sort, search and
 * category controls. The adapter keeps the campaign list and the filter state (selectedCategory,
 * sortFilter, currentPage), and applyFilter passes that state to the owning OffersFragment.
 * getItemViewType picks the header, plain or multi-step row type, and onCreateViewHolder inflates
 * the matching layout from styleConfig. onBindViewHolder then fills every row through the one
 * holder class, mapping adapter position p to campaigns[p - 1].
 */
package com.sysalin.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.sysalin.R
import com.sysalin.ui.components.squareprogressbar.SquareProgressView
import com.sysalin.ui.fragments.OffersFragment
import com.sysalin.util.Constants
import com.sysalin.util.UIHelpers
import unnamed.Campaign
import unnamed.CategoryIndex
import unnamed.ClickListener
import unnamed.LayoutIds
import unnamed.SpinnerSelectionListener
import unnamed.ViewUtils

/**
 * activity supplies the context for the spinner's ArrayAdapter, and styleConfig supplies every row
 * layout and the image placeholder.
 */
class OffersAdapterV2(
    internal val activity: AppCompatActivity,
    private val fragmentInstance: OffersFragment,
    internal var sortFilter: Constants.SORT_FILTER,
    private val styleConfig: LayoutIds
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set during header binding to the opposite of firstLoad: false on the first load, true after
     * that. It is set before the spinner listener and selection are installed.
     */
    var spinnerReady = false
    var currentPage = 0
    /**
     * Used as a key into CategoryIndex.categoryIds and categoryPositions.
     */
    var selectedCategory = "All offers"
    var campaigns = arrayListOf<Campaign>()
    var firstLoad = true

    fun applyFilter() {
        // The name must be a key of categoryIds, otherwise the !! throws a NullPointerException
        // before the fragment is called.
        fragmentInstance.filterData(CategoryIndex.categoryIds[selectedCategory]!!, sortFilter, currentPage)
    }

    // Position 0 is the header row (2); multi-step offers use view type 1, plain offers 0.
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 2
        }
        // Offset by one for the header, so position 1 reads campaigns[0]. A multi-reward campaign
        // with null or empty requirements still gets the plain type 0.
        return if (campaigns[position - 1].isMultireward == true && (campaigns[position - 1].requirements?.size ?: 0) > 0) {
            1
        } else {
            0
        }
    }

    /**
     * Serves all three view types, so ids missing from the inflated layout give null fields; every
     * binding therefore goes through ?.
     */
    class OfferHolderV2(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.offerTitle)
        val description = view.findViewById<TextView>(R.id.offerDescription)
        val points = view.findViewById<TextView>(R.id.offerPoints)
        val oldPoints = view.findViewById<TextView>(R.id.offerOldPoints)
        val currency = view.findViewById<TextView>(R.id.offerCurrency)
        val startOffer = view.findViewById<TextView>(R.id.startOfferBtn)
        val image = view.findViewById<ImageView>(R.id.offerImage)
        val progress = view.findViewById<SquareProgressView>(R.id.offerProgress)
        val stepsCount = view.findViewById<TextView>(R.id.offerStepsCount)
        val androidStatus = view.findViewById<TextView>(R.id.status_item_android)
        val multirewardStatus = view.findViewById<TextView>(R.id.status_item_multireward)
        val completeTaskStatus = view.findViewById<TextView>(R.id.status_item_complete_task)
        val newUsersStatus = view.findViewById<TextView>(R.id.status_item_new_users)
        val sortFilters = view.findViewById<LinearLayout>(R.id.sortFilters)
        val typeSpinner = view.findViewById<AppCompatSpinner>(R.id.offerTypeSpinner)
        val searchKeyword = view.findViewById<TextView>(R.id.monlixSearchKeyword)
        val sortText = view.findViewById<TextView>(R.id.monlixSortText)
        val sortIcon = view.findViewById<ImageView>(R.id.monlixSortIcon)
        val arrowDown = view.findViewById<ImageView>(R.id.monlixArrowDown)
        val searchContainer = view.findViewById<CardView>(R.id.searchContainer)
        var campaign: Campaign? = null

        init {
            // Styles the progress bar once per holder; layouts without offerProgress skip this.
            progress?.setWidthInDp(3)
            progress?.setColor(ContextCompat.getColor(view.context, R.color.monlix_orangeV1))
            progress?.applyStyle()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerHolder = holder as OfferHolderV2
        if (offerHolder.itemViewType == 2) {
            offerHolder.sortFilters?.setOnClickListener(ClickListener(this, 0))
            offerHolder.searchContainer?.setOnClickListener(ClickListener(this, 1))
            // The spinner adapter is rebuilt from Constants.offerTypes on every header bind.
            offerHolder.typeSpinner?.adapter = ArrayAdapter(activity, styleConfig.headerItem.layoutRes, Constants.offerTypes)
            spinnerReady = !firstLoad
            offerHolder.typeSpinner?.onItemSelectedListener = SpinnerSelectionListener(this)
            // Restores the spinner to the stored position of the current category; an unknown name
            // leaves the selection unchanged.
            CategoryIndex.categoryPositions[selectedCategory]?.let { offerHolder.typeSpinner?.setSelection(it) }
        } else {
            offerHolder.title?.let { titleView -> campaigns[position - 1].title?.let { UIHelpers.setHtmlText(it, titleView) } }
            offerHolder.description?.let { descriptionView -> campaigns[position - 1].description?.let { UIHelpers.setHtmlText(it, descriptionView) } }
            // With boostedPoints set, both values show: points 50 and boostedPoints 75 give
            // oldPoints "+50" and points "+75".
            offerHolder.oldPoints?.visibility = when (campaigns[position - 1].boostedPoints) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            val index = position - 1
            if (campaigns[index].boostedPoints != null) {
                offerHolder.oldPoints?.text = "+${campaigns[index].points}"
                offerHolder.points?.text = "+${campaigns[index].boostedPoints}"
            } else {
                offerHolder.points?.text = "+${campaigns[index].points}"
            }
            offerHolder.currency?.text = campaigns[index].currency
            // Kept on the holder so the row's ClickListener can reach the bound campaign.
            offerHolder.campaign = campaigns[index]
            offerHolder.image?.let {
                val options = DrawableTransitionOptions.withCrossFade()
                val placeholder = ContextCompat.getDrawable(offerHolder.itemView.context, styleConfig.placeholderRes)
                // Loads at 100x100 px, caches both the original and the resized image on disk, and
                // cross-fades in from the placeholder.
                Glide.with(offerHolder.itemView.context).load(campaigns[index].imageUrl).apply(RequestOptions().override(100, 100)).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .transition(options).placeholder(placeholder).into(it)
            }
            if (offerHolder.itemViewType == 1) {
                // Completed steps always show as zero, so three requirements give "0/3", next to a
                // fixed progress of 5.0.
                offerHolder.stepsCount?.text = "0/${campaigns[index].requirements?.size}"
                offerHolder.progress?.setProgress(5.0)
            }
            offerHolder.newUsersStatus?.visibility = when (campaigns[index].newUsersOnly) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // Null platforms hide the badge.
            offerHolder.androidStatus?.visibility = when {
                (campaigns[index].platforms?.contains("android") ?: false) -> View.VISIBLE
                else -> View.GONE
            }
            offerHolder.multirewardStatus?.visibility = when (campaigns[index].isMultireward) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // The opposite of the multi-reward badge: shown when isMultireward is false or null.
            offerHolder.completeTaskStatus?.visibility = when (campaigns[index].isMultireward) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // The row click passes this holder to ClickListener with code 6.
            holder.itemView.setOnClickListener(ClickListener(this, offerHolder, 6))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = when (viewType) {
            // The header uses headerItem's alternate layout, and multi-step type 1 uses
            // offerItem's alternate layout.
            2 -> styleConfig.headerItem.altLayoutRes
            0 -> styleConfig.offerItem.layoutRes
            else -> styleConfig.offerItem.altLayoutRes
        }
        val view = ViewUtils.inflate(parent, layoutRes, attachToParent = false)

        return OfferHolderV2(view)
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still shows the header row.
        return campaigns.size + 1
    }
}
