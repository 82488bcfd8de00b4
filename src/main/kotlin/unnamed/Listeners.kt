/*
 * Click and selection listeners for the offer lists, the offer details, the search screen and the
 * transaction history. Each one writes its choice into the adapter, view model or view it was
 * given, then asks that owner to reload. For example, an offers adapter's currentPage is reset to
 * 0 before applyFilter, so a new sort or category always starts from the first page. ClickListener
 * picks its behaviour from an action code. The toggles keep their open or closed state in an id
 * set or a view tag.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sysalin.R
import com.sysalin.adapters.OffersAdapterV2
import com.sysalin.adapters.OffersSearchAdapter
import com.sysalin.adapters.TransactionAdapter
import com.sysalin.ui.activities.OfferDetailsActivity
import com.sysalin.ui.activities.SearchOffersActivity
import com.sysalin.ui.fragments.TransactionFragment
import com.sysalin.util.Constants

/**
 * The offer lists' clicks. 0: the sort menu of the offers header; 1: opens the search;
 * 6 and 7: open the details of the offers-list / search row's campaign; 12: closes the search.
 */
class ClickListener(private val target: Any, private val holder: Any?, private val action: Int) : View.OnClickListener {
    /**
     * Leaves holder null, so only the actions that never read it (0, 1 and 12) may be built this
     * way.
     */
    constructor(target: Any, action: Int) : this(target, null, action)

    override fun onClick(view: View) {
        // An action code with no branch does nothing.
        when (action) {
            0 -> showSortMenu(target as OffersAdapterV2, view)
            1 -> (target as OffersAdapterV2).activity.let {
                it.startActivity(Intent(it, SearchOffersActivity::class.java))
            }
            6 -> openDetails(view, (holder as OffersAdapterV2.OfferHolderV2).campaign)
            7 -> openDetails(view, (holder as OffersSearchAdapter.OfferHolder).campaign)
            12 -> (target as OffersSearchAdapter).activity.finish()
        }
    }

    private fun showSortMenu(adapter: OffersAdapterV2, view: View) {
        val menu = PopupMenu(view.context, view)
        Constants.sortFiltersByKey.keys.forEach { menu.menu.add(it) }
        menu.setOnMenuItemClickListener { item ->
            adapter.sortFilter = Constants.sortFiltersByKey.getValue(item.title.toString())
            adapter.currentPage = 0
            adapter.applyFilter()
            // A header without that text view simply keeps its old label.
            view.findViewById<TextView>(R.id.monlixSortText)?.text = item.title
            // Returning true marks the menu click as handled.
            true
        }
        menu.show()
    }

    private fun openDetails(view: View, campaign: Campaign?) {
        val intent = Intent(view.context, OfferDetailsActivity::class.java)
        // The campaign travels as JSON under singleCampaign; Gson writes a null campaign as the
        // text null.
        intent.putExtra("singleCampaign", Gson().toJson(campaign))
        view.context.startActivity(intent)
    }
}

/** The offer category spinner: a newly chosen category loads its first page. */
class SpinnerSelectionListener(private val adapter: OffersAdapterV2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes Constants.offerTypes, so the spinner's entries must follow that list's
        // order.
        val category = Constants.offerTypes[position]
        // A rebound header selects its category again; only the first load and a change load.
        if (adapter.spinnerReady && category == adapter.selectedCategory) return
        adapter.firstLoad = false
        adapter.spinnerReady = true
        adapter.selectedCategory = category
        adapter.currentPage = 0
        adapter.applyFilter()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The transaction filter spinner: loads the first page of the chosen filter. */
class SpinnerListener(private val fragment: TransactionFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.selectedFilter.value = Constants.filterOptions[position]
        // The search query is emptied before the load, so each filter change starts with no query.
        fragment.viewModel.searchQuery.value = ""
        fragment.viewModel.getTransactions(false)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Expands or collapses a transaction row's steps. */
class ExpandClickListener(
    private val adapter: TransactionAdapter,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val id = adapter.transactions[position].id
        // remove returns true for an expanded row, which collapses it; otherwise the id is added
        // and the row expands.
        if (!adapter.expandedIds.remove(id)) adapter.expandedIds.add(id)
        // Rebinds only this row, so it shows the new state.
        adapter.notifyItemChanged(position)
    }
}

/** Shows or hides the offer details' steps; the toggle's tag holds '1' while they show. */
class StepsToggleListener(
    private val toggle: TextView,
    private val container: LinearLayout,
    private val scroller: ScrollView,
    private val activity: Activity,
    private val theme: LayoutIds,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The tag is compared with the Char '1'; a null first tag counts as closed, so the first
        // click opens the steps.
        val open = toggle.tag != '1'
        toggle.tag = if (open) '1' else '0'
        container.visibility = if (open) View.VISIBLE else View.GONE
        scroller.visibility = if (open) View.VISIBLE else View.GONE
        val chevron = ContextCompat.getDrawable(activity,
            if (open) theme.transactionStyle.expandedIcon else theme.transactionStyle.collapsedIcon)
        toggle.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null)
    }
}
