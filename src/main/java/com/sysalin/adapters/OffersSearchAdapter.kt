/*
 * Drives the offer search screen: a RecyclerView whose first row is a search header with an input
 * field, a no-results message and a featured strip, followed by the matching offers. Typing in the
 * header's field is debounced on the main dispatcher and then calls runSearch. runSearch asks
 * SearchOffersActivity to filter by the lowercase query and the current page. updateResults takes
 * a result list, rebuilds the header texts and the featured-strip flag, and refreshes the whole
 * list. Offer rows read filteredCampaigns at position - 1.
 */
package com.sysalin.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sysalin.R
import com.sysalin.ui.activities.SearchOffersActivity
import com.sysalin.ui.components.squareprogressbar.SquareProgressView
import com.sysalin.util.UIHelpers
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Campaign
import unnamed.ClickListener
import unnamed.LayoutIds
import unnamed.ViewUtils

class OffersSearchAdapter(
    internal val activity: SearchOffersActivity,
    private val styleConfig: LayoutIds
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoroutineScope {

    /**
     * Filled by the first updateResults call that finds it empty. It is shown again whenever a
     * search returns nothing.
     */
    var allCampaigns = arrayListOf<Campaign>()
    var filteredCampaigns = arrayListOf<Campaign>()
    /**
     * Only read here: when it is non-empty, updateResults may turn on the featured strip.
     */
    var featuredCampaigns = arrayListOf<Campaign>()
    /**
     * Trimmed and lowercase search text, which also appears inside the header and no-results
     * messages.
     */
    var query = ""
    var headerText = "Discover offers"
    var noResultsText = ""
    var showFeatured = false
    var currentPage = 0
    /**
     * Coroutines launched by this adapter run on the main thread, so they can change adapter state
     * and call the activity directly.
     */
    private val dispatcherContext = Dispatchers.Main

    private val textWatcher = object : TextWatcher {
        // Holds the trimmed text of the latest change in its original case; each delayed search
        // compares itself against this value.
        private var lastSearchText = ""
        override fun afterTextChanged(e: Editable?) {}
        override fun beforeTextChanged(e: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(e: CharSequence?, start: Int, before: Int, count: Int) {
            val currentSearchText = e.toString().trim()
            // Changes that only add or remove surrounding spaces are ignored, for example "shoe "
            // after "shoe".
            if (currentSearchText == lastSearchText) {
                return
            } else {
                lastSearchText = currentSearchText
                // query changes at once; only the search call waits.
                query = currentSearchText.toLowerCase(Locale.ROOT)
                // Debounce: search only if the text is still the same after 300 ms
                launch {
                    delay(300)
                    // If a newer change arrived within the 300 ms, this run does nothing. Typing
                    // "ab" and then "abc" 100 ms later searches only "abc".
                    if (currentSearchText == lastSearchText) {
                        query = lastSearchText.toLowerCase(Locale.ROOT)
                        // A new query starts again from the first page.
                        currentPage = 0
                        runSearch()
                    }
                }
            }
        }
    }

    init {
        // The first search, with an empty query and page 0, is posted to the main thread, so it
        // runs once the screen has assigned this adapter.
        launch { runSearch() }
    }

    fun updateResults(newData: List<Campaign>) {
        // The cast requires the caller to pass an ArrayList.
        filteredCampaigns = newData as ArrayList<Campaign>
        if (allCampaigns.size == 0) {
            // Only while it is still empty, allCampaigns becomes the same list object as
            // filteredCampaigns.
            allCampaigns = filteredCampaigns
        }
        if (filteredCampaigns.size > 0) {
            headerText = "Results for ``$query``"
            noResultsText = ""
            showFeatured = false
        }
        // With no results, the message names the query and the featured strip turns on if any
        // featured campaigns exist. When there are none, showFeatured keeps its previous value.
        if (filteredCampaigns.size == 0) {
            noResultsText = "No results for <b>`$query`</b>"
            headerText = "Discover offers"
            if (featuredCampaigns.size > 0) {
                showFeatured = true
            }
        } else {
            noResultsText = ""
        }
        // An empty query resets the header to "Discover offers" even when results exist.
        if (query.contentEquals("")) {
            headerText = "Discover offers"
            if (featuredCampaigns.size > 0) {
                showFeatured = true
            }
        }
        if (newData.isEmpty()) {
            // An empty result falls back to allCampaigns, so offer rows stay listed below the
            // no-results message.
            filteredCampaigns = allCampaigns
        }
        // Full refresh, because the header texts and the row count can both change.
        notifyDataSetChanged()
    }

    // Position 0 is the search header (2); multi-step offers use view type 1, plain offers 0.
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 2
            // Same rule as the offers list: a multi-reward campaign with at least one requirement
            // gets type 1.
            filteredCampaigns[(position - 1)].isMultireward == true && (filteredCampaigns[position - 1].requirements?.size ?: 0) > 0 -> 1
            else -> 0
        }
    }

    class OfferHolder(view: View) : RecyclerView.ViewHolder(view) {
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
        var campaign: Campaign? = null

        init {
            progress?.setWidthInDp(3)
            progress?.setColor(ContextCompat.getColor(view.context, R.color.monlix_orangeV1))
            progress?.applyStyle()
        }
    }

    /**
     * Header holder whose fields are declared non-null, so a search header layout lacking any of
     * these ids throws when the holder is created.
     */
    class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val searchInput: EditText = view.findViewById(R.id.textSearch)
        val noResultsLabel: TextView = view.findViewById(R.id.noResultsText)
        val noResultsContainer: LinearLayout = view.findViewById(R.id.noResultsContainer)
        val featuredLabel: TextView = view.findViewById(R.id.featuredText)
        val discoverLabel: TextView = view.findViewById(R.id.discoverText)
        val closeButton: ImageView = view.findViewById(R.id.closeSearch)
        val featuredRecycler: RecyclerView = view.findViewById(R.id.featuredRecycler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 2) {
            val filterHolder = holder as FilterHolder
            UIHelpers.setHtmlText(headerText, filterHolder.discoverLabel)
            UIHelpers.setHtmlText(noResultsText, filterHolder.noResultsLabel)
            filterHolder.noResultsContainer.visibility = when {
                noResultsText.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
            filterHolder.featuredRecycler.visibility = when {
                showFeatured -> View.VISIBLE
                else -> View.GONE
            }
            filterHolder.featuredLabel.visibility = if (showFeatured) View.VISIBLE else View.GONE
            if (showFeatured) {
                // A new FeaturedOffersAdapter is built on each header bind while the strip is
                // shown.
                filterHolder.featuredRecycler.adapter = FeaturedOffersAdapter(featuredCampaigns, activity, styleConfig)
            }
            // Removed first, so a rebind of the header does not add the watcher a second time.
            filterHolder.searchInput.removeTextChangedListener(textWatcher)
            filterHolder.searchInput.addTextChangedListener(textWatcher)
            // The close button passes code 12 to ClickListener.
            filterHolder.closeButton.setOnClickListener(ClickListener(this, 12))
            return
        }
        val offerHolder = holder as OfferHolder
        offerHolder.title?.let { titleView -> filteredCampaigns[(position - 1)].title?.let { UIHelpers.setHtmlText(it, titleView) } }
        offerHolder.description?.let { descriptionView -> filteredCampaigns[(position - 1)].description?.let { UIHelpers.setHtmlText(it, descriptionView) } }
        // With boostedPoints set, both values show: points 50 and boostedPoints 75 give oldPoints
        // "+50" and points "+75".
        offerHolder.oldPoints?.visibility = when (filteredCampaigns[(position - 1)].boostedPoints) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        if (filteredCampaigns[(position - 1)].boostedPoints != null) {
            offerHolder.oldPoints?.text = "+${filteredCampaigns[position - 1].points}"
            offerHolder.points?.text = "+${filteredCampaigns[position - 1].boostedPoints}"
        } else {
            offerHolder.points?.text = "+${filteredCampaigns[position - 1].points}"
        }
        offerHolder.currency?.text = filteredCampaigns[(position - 1)].currency
        offerHolder.campaign = filteredCampaigns[(position - 1)]
        offerHolder.image?.let {
            // No size override here: the image is centre-cropped into the view and cross-fades in
            // from the placeholder.
            Glide.with(holder.itemView.context).load(filteredCampaigns[(position - 1)].imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).placeholder(ContextCompat.getDrawable(holder.itemView.context, styleConfig.placeholderRes)).into(it)
        }
        if (offerHolder.itemViewType == 1) {
            // Completed steps always show as zero, so two requirements give "0/2".
            offerHolder.stepsCount?.text = "0/${filteredCampaigns[(position - 1)].requirements?.size}"
            offerHolder.progress?.setProgress(5.0)
        }
        offerHolder.newUsersStatus?.visibility = when (filteredCampaigns[(position - 1)].newUsersOnly) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        offerHolder.androidStatus?.visibility = when {
            (filteredCampaigns[position - 1].platforms?.contains("android") ?: false) -> View.VISIBLE
            else -> View.GONE
        }
        offerHolder.multirewardStatus?.visibility = when (filteredCampaigns[(position - 1)].isMultireward) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        offerHolder.completeTaskStatus?.visibility = when (filteredCampaigns[(position - 1)].isMultireward) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        // The row click passes the holder to ClickListener with code 7.
        holder.itemView.setOnClickListener(ClickListener(this, holder, 7))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            // The header uses searchHeader's alternate layout. Both offer types share offerItem's
            // main layout, so type 1 only changes what gets bound.
            return FilterHolder(ViewUtils.inflate(parent, styleConfig.searchHeader.altLayoutRes, attachToParent = false))
        }
        return OfferHolder(ViewUtils.inflate(parent, styleConfig.offerItem.layoutRes, attachToParent = false))
    }

    fun runSearch() {
        // Lowercasing here also covers queries assigned directly rather than through the watcher.
        activity.filterData(query.toLowerCase(Locale.ROOT), currentPage)
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcherContext

    override fun getItemCount(): Int {
        // One extra slot for the header, so zero results still show the search field.
        return filteredCampaigns.size + 1
    }
}
