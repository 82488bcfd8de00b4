/*
 * Shows featured campaigns in a RecyclerView, using the layout and placeholder from the theme
 * passed in. Each bind fills the title, points, currency and image from dataSource and stores the
 * campaign in the holder. It also sets a click listener that calls rateUsViaController and then
 * opens the campaign's first link in a web view through the activity. A campaign with no links
 * shows a not-available toast instead.
 */
package com.sysalin.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sysalin.R
import com.sysalin.util.UIHelpers
import java.util.ArrayList
import unnamed.Campaign
import unnamed.LayoutIds
import unnamed.ViewUtils

class FeaturedOffersAdapter(
    private val dataSource: ArrayList<Campaign>,
    private val activity: AppCompatActivity,
    private val theme: LayoutIds
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as OfferHolder).apply {

            // A null title skips setHtmlText and leaves whatever text the view already had.
            dataSource[position].title?.let {
                UIHelpers.setHtmlText(
                    html = it,
                    textView = title,
                )
            }
            // oldPoints may be missing from the theme's layout, so it is only reached through safe
            // calls. Base 100 boosted to 120 shows +120 in points and +100 in oldPoints.
            oldPoints?.visibility = if (dataSource[position].boostedPoints != null) View.VISIBLE else View.GONE

            if (dataSource[position].boostedPoints != null) {
                oldPoints?.text = "+${dataSource[position].points}"
                points.text = "+${dataSource[position].boostedPoints}"
            } else {
                points.text = "+${dataSource[position].points}"
            }

            currency.text = dataSource[position].currency

            offer = dataSource[position]

            Glide.with(itemView.context)
                .load(dataSource[position].imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(ContextCompat.getDrawable(itemView.context, theme.placeholderRes))
                .into(image)

            // Set again on each bind so it reads the offer stored just above for this row.
            itemView.setOnClickListener {
                activity.rateUsViaController(activity)
                // With an empty links list, links[0] throws IndexOutOfBoundsException, which is
                // caught to show the toast.
                try {
                    activity.showWebViewSafely(
                        url = offer.links[0].url,
                        response = null,
                    )
                } catch (e: IndexOutOfBoundsException) {
                    activity.showLongToast(
                        activity.getString(R.string.string_sorry_offer_wall_is_not_available_yet)
                    )
                }
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            ViewUtils.inflate(
                parent,
                theme.featuredOfferItem.layoutRes,
                false
            )
        return OfferHolder(itemView)
    }

    /**
     * One row per campaign in dataSource, which is fixed at construction.
     */
    override fun getItemCount() = dataSource.size



    class OfferHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var offer: Campaign
        val image = v.findViewById<ImageView>(R.id.offerImage)!!
        val title = v.findViewById<TextView>(R.id.offerTitle)!!
        val points = v.findViewById<TextView>(R.id.offerPoints)!!
        /**
         * Looked up without !!, so layouts that lack offerOldPoints still bind, and the binder
         * skips the view.
         */
        val oldPoints: TextView? = v.findViewById(R.id.offerOldPoints)
        val currency = v.findViewById<TextView>(R.id.offerCurrency)!!

    }

}
