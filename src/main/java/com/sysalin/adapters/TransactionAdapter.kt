/*
 * Shows transactions with a title, payout, status badge, id and image. Transactions that have
 * steps also get a progress square, a finished-steps count and an expandable list of step rows.
 * Whether steps is empty decides the view type, which picks between the theme's plain layout and
 * its with-steps layout. Each bind of a row with steps checks expandedIds, rebuilds the step views
 * through bindSteps and attaches an ExpandClickListener given this adapter, the position and the
 * holder. Status colours and backgrounds are looked up by config.theme and then by the
 * transaction's status.
 */
package com.sysalin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sysalin.R
import com.sysalin.ui.components.squareprogressbar.SquareProgressView
import com.sysalin.util.Constants
import com.sysalin.util.UIHelpers
import java.math.BigDecimal
import kotlin.math.floor
import unnamed.AppConfig
import unnamed.ExpandClickListener
import unnamed.LayoutIds
import unnamed.Transaction
import unnamed.ViewUtils

class TransactionAdapter(dataSource: ArrayList<Transaction>, var theme: LayoutIds,
    var config: AppConfig) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is used directly, and rows are read from it by position.
     */
    var transactions: ArrayList<Transaction> = dataSource
    /**
     * Ids of the transactions whose steps are shown, one entry per id; nothing here changes it, so
     * whatever changes it must rebind the row.
     */
    var expandedIds = LinkedHashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate(parent, if (viewType == 0) theme.transactionStyle.transactionLayout else
            theme.transactionStyle.transactionWithStepsLayout, false)
        return TransactionHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransactionHolder).apply {
            UIHelpers.setHtmlText(transactions[position].title, titleView)
            // Building the BigDecimal from the value's string form prints the amount's own digits,
            // so 0.1 stays "0.1", followed by the currency.
            payoutView.text = "${BigDecimal(transactions[position].amount.toString())}" +
                " ${transactions[position].currency}"
            statusView.text = transactions[position].status.toString()
            statusView.typeface = ResourcesCompat.getFont(itemView.context, theme.transactionStyle.statusFont)
            // Both theme and the transaction status need entries in statusBackgrounds and
            // statusTextColors, or the `!!` throws.
            statusView.background = ContextCompat.getDrawable(itemView.context, Constants.statusBackgrounds[
                config.theme]?.get(transactions[position].status)!!)
            statusView.setTextColor(ContextCompat.getColor(itemView.context, Constants.statusTextColors[
                config.theme]?.get(transactions[position].status)!!))
            transactionIdView.text = transactions[position].id.toString()

            // The image is cached on disk in both its source and decoded forms, cross-fades in,
            // and shows the theme placeholder while it loads.
            Glide.with(itemView.context)
                .load(transactions[position].imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(ContextCompat.getDrawable(itemView.context, theme.placeholderRes))
                .into(imageView)

            // Only rows with steps reach this branch, so steps.size is at least 1 and the
            // percentage below never divides by zero.
            if (itemViewType == 1) {
                stepsToggleView?.visibility = View.VISIBLE
                // Steps whose status is anything other than "clicked"
                val finishedSteps = transactions[position].steps.count {
                    !it.status.contentEquals("clicked") }
                stepsCountView?.run {
                    text = "$finishedSteps/${transactions[position].steps.size}"
                }
                // The result is rounded down: 2 finished steps out of 3 gives floor(66.67) = 66.
                val percent = floor(finishedSteps / transactions[position].steps.size.toDouble() * 100)
                progressView?.setProgress(percent)
                // Expansion is looked up by transaction id, not by position.
                val expanded = expandedIds.contains(transactions[position].id)
                // bindSteps clears the old step rows first, so a recycled holder never keeps
                // another transaction's steps.
                bindSteps(this, transactions[position], expanded)
                stepsContainer?.visibility = if (expanded) View.VISIBLE else View.GONE
                stepsScroller?.visibility = if (expanded) View.VISIBLE else View.GONE
                val chevron = ContextCompat.getDrawable(itemView.context,
                    if (expanded) theme.transactionStyle.expandedIcon
                    else theme.transactionStyle.collapsedIcon)
                stepsToggleView?.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null)
                // A new listener is set on each bind, so it carries the current position and
                // holder.
                itemView.setOnClickListener(ExpandClickListener(this@TransactionAdapter, position, this))
            }
        }
    }

    /**
     * Rebuilds one holder's step rows: the container is emptied on every call and filled only when
     * expanded, with one inflated stepLayout per step in list order.
     */
    fun bindSteps(holder: TransactionHolder, transaction: Transaction, expanded: Boolean) {
        holder.stepsContainer?.removeAllViews()
        if (!expanded) return
        for (i in transaction.steps.indices) {
            val view = LayoutInflater.from(holder.itemView.context).inflate(
                theme.transactionStyle.stepLayout, null)
            val title = view.findViewById<TextView>(R.id.requirementTitle).apply {
                // The title is capped at half the row's measured width, read once the row is
                // measured: a new holder is bound before its first measure.
                holder.itemView.post { maxWidth = (holder.itemView.measuredWidth * 0.5).toInt() }
            }
            val check = view.findViewById<ImageView>(R.id.stepCheck)
            val payout = view.findViewById<TextView>(R.id.goalPayout)
            title.text = transaction.steps[i].title
            payout.text = transaction.steps[i].payout
            // Only a step whose status is "credited" shows creditedIcon. Any other status shows
            // pendingIcon, even one that the finished count above includes.
            Glide.with(holder.itemView.context).load(ContextCompat.getDrawable(holder.itemView.context,
                if(!transaction.steps[i].status.contentEquals("credited")) theme.transactionStyle.pendingIcon
                else theme.transactionStyle.creditedIcon)).into(check)
            // The last step hides its bottomDots view.
            if (i == transaction.steps.size - 1) {
                view.findViewById<ImageView>(R.id.bottomDots).visibility = View.GONE
            }
            holder.stepsContainer?.addView(view)
        }
    }

    override fun getItemCount(): Int { return transactions.size }

    override fun getItemViewType(position: Int): Int {
        // An empty steps list selects the plain layout (type 0), and any steps select the
        // with-steps layout (type 1).
        return if (transactions[position].steps.size == 0) 0 else 1
    }

    class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val transactionIdView: TextView = view.findViewById(R.id.transactionId)
        val statusView: TextView = view.findViewById(R.id.status)
        val payoutView: TextView = view.findViewById(R.id.payout)
        /**
         * These views are nullable because a layout may lack them, so the bind code checks each
         * one before use.
         */
        val progressView: SquareProgressView? = view.findViewById(R.id.transactionProgress)
        val stepsToggleView: TextView? = view.findViewById(R.id.stepsToggle)
        val imageView: ImageView = view.findViewById(R.id.transactionImage)
        val stepsContainer: LinearLayout? = view.findViewById(R.id.stepsContainer)
        val stepsCountView: TextView? = view.findViewById(R.id.stepsCount)
        val stepsScroller: ScrollView? = view.findViewById(R.id.stepsScroller)
        /**
         * The progress square is styled once, when the holder is created: a 3 dp width and the
         * orange colour.
         */
        init {
            progressView?.setWidthInDp(3)
            progressView?.setColor(ContextCompat.getColor(view.context, R.color.monlix_orangeV1))
            progressView?.applyStyle()
        }
    }
}
