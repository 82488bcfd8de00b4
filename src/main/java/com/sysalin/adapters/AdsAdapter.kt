/*
 * Shows a list of ads in a RecyclerView and opens an ad's URL when its row is tapped. The adapter
 * reads its theme once from Constants.themes and uses it for the row layout and the image
 * placeholder. Rows are filled from dataSource by position. Each holder keeps its ad, so the click
 * handler can build a VIEW intent from ad.url and then set adOpened on the hosting MainActivity.
 * Ads already clicked are drawn faded.
 */
package com.sysalin.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.sysalin.R
import com.sysalin.ui.activities.MainActivity
import com.sysalin.util.Constants
import com.sysalin.util.UIHelpers
import com.safedk.android.utils.Logger
import java.util.ArrayList
import unnamed.Ad
import unnamed.AppConfig
import unnamed.ViewUtils

/**
 * config must be non-null, and its theme must map to a LayoutIds in themes, or construction
 * throws.
 */
class AdsAdapter(config: AppConfig?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   /**
    * Read by position in bind and count; nothing in this class calls a notify method when it
    * changes.
    */
   var dataSource = ArrayList<Ad>()
   private val theme = Constants.themes[config!!.theme]!!
   

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as AdHolder).apply {

            UIHelpers.setHtmlText(html = dataSource[position].title, textView = title)
            UIHelpers.setHtmlText(html = dataSource[position].description, textView = description)

            // With a boost, points shows the boosted value and oldPoints the base one. Base 50
            // boosted to 80 shows +80 and +50. Without a boost, oldPoints is hidden.
            oldPoints.visibility = if (dataSource[position].boostedPoints != null) View.VISIBLE else View.GONE

            if (dataSource[position].boostedPoints != null) {
                points.text = "+${dataSource[position].boostedPoints}"

                oldPoints.text = "+${dataSource[position].points}"
            } else {
                points.text = "+${dataSource[position].points}"
            }
            currency.text = dataSource[position].currency
            // Kept on the holder for onClick, which reads ad.url.
            ad = dataSource[position]

            // Loads at 100x100, caches on disk in every form, and shows the theme placeholder
            // until the image arrives.
            Glide.with(itemView.context)
                .load(dataSource[position].imageUrl)
                .apply(RequestOptions().override(100, 100))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(ContextCompat.getDrawable(itemView.context, theme.placeholderRes))
                .into(image)

            // Clicked ads are drawn at 30% opacity so they stand apart from unopened ones.
            itemView.alpha = if (!dataSource[position].clicked) 1f else 0.3f

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            ViewUtils.inflate(parent, theme.adItem.layoutRes, false)
        return AdHolder(itemView)
    }

    override fun getItemCount() = dataSource.size


    /**
     * Position 0 gets type 0 and every other position type 1. onCreateViewHolder ignores viewType,
     * so both types use the same layout.
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> 0
            else -> 1
        }

    }

    class AdHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Assigned on every bind, so it holds the ad of the row currently shown.
         */
        lateinit var ad: Ad
        val title = v.findViewById<TextView>(R.id.adTitle)!!
        val description = v.findViewById<TextView>(R.id.adDescription)!!
        val points = v.findViewById<TextView>(R.id.adPoints)!!
        val oldPoints = v.findViewById<TextView>(R.id.adOldPoints)!!
        val currency = v.findViewById<TextView>(R.id.adCurrency)!!
        val image = v.findViewById<ImageView>(R.id.adImage)!!

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            // The URL is parsed as given, and whichever app handles ACTION_VIEW for it opens it.
            val i = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(ad.url) }
            if (view != null) {
                startActivityCompatSafely(view.context, i, null)
            }

            // Flags on the host activity that an ad was opened after the launch attempt.
            val mainActivity = view?.context as MainActivity
            mainActivity.adOpened = true
        }

        companion object {

            // Logs the call, then starts the activity unless the intent is null
            @JvmStatic
            fun startActivityCompatSafely(context: Context, intent: Intent?, options: Bundle?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/content/ContextCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;Landroid/os/Bundle;)V")
                if (intent == null) {
                    return
                }
                ContextCompat.startActivity(context, intent, options)
            }
        }

    }

}
