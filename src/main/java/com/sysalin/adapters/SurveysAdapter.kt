/*
 * Shows surveys in a RecyclerView, and gives the first row its own layout and a larger maximum
 * text size for the points. Each bind copies one Survey's title, points, currency, time and rating
 * into the holder's views. It picks backgrounds from the theme chosen through config. The holder
 * keeps the bound Survey, so a tap on the row opens that survey's url in a viewer activity and
 * sets the hosting MainActivity's surveyOpened flag.
 */
package com.sysalin.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysalin.R
import com.sysalin.ui.activities.MainActivity
import com.sysalin.util.Constants
import com.sysalin.util.UIHelpers
import kotlin.math.roundToInt
import unnamed.AppConfig
import unnamed.LayoutIds
import unnamed.Survey
import unnamed.ViewUtils

class SurveysAdapter(config: AppConfig) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position on every bind and for the item count, so after it changes the adapter must
     * be notified before the rows redraw.
     */
    var surveys: ArrayList<Survey> = arrayListOf()
    /**
     * config.theme must have an entry in Constants.themes, or construction throws.
     */
    val theme: LayoutIds = Constants.themes[config.theme]!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0, which only position 0 gets (see getItemViewType), inflates
        // firstSurveyLayout, and every other row uses surveyLayout.
        val view = ViewUtils.inflate(parent, if (viewType == 0) theme.surveyStyle.firstSurveyLayout
            else theme.surveyStyle.surveyLayout, false)
        return SurveyHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SurveyHolder).apply{
            UIHelpers.setHtmlText(surveys[position].title, titleView)
            // Auto-sizing is turned off and the text cleared before auto-sizing is turned back on,
            // so a recycled view fits its size afresh instead of starting from the previous
            // survey's size. The size range is 12 to 60 for the first row and 12 to 30 otherwise.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(pointsView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            pointsView.setText("")
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(pointsView, 12,
                if(itemViewType == 0) 60 else 30, 2, 2)

            // When pointsText is set, oldPointsView shows oldPointsText beside it. Otherwise
            // oldPointsView takes the theme's hidden visibility, and pointsView falls back to
            // oldPointsText and then to the maximum: with both null and maxPoints 500 it shows "Up
            // to 500".
            oldPointsView.visibility = if (surveys[position].pointsText != null) View.VISIBLE
            else theme.surveyStyle.oldPointsHiddenVisibility
            if(surveys[position].pointsText != null) {
                oldPointsView.text = surveys[position].oldPointsText
                pointsView.text = if(surveys[position].pointsText != null) surveys[position].pointsText else
                    "Up to ${surveys[position].maxPoints}"
            } else {
                pointsView.text = if(surveys[position].oldPointsText != null) surveys[position].oldPointsText else
                    "Up to ${surveys[position].maxPoints}"
            }

            currencyView.text = surveys[position].currency
            // A null minutes shows as "~15 min".
            timeView.text = "~${if (surveys[position].minutes != null) surveys[position].minutes else "15"} min"

            // Kept for onClick; survey is lateinit, so a click before the first bind throws.
            survey = surveys[position]
            // The rating views are optional in the layouts. The stars start invisible and stay
            // that way when rating is null.
            if (ratingContainer != null) {
                if (starsContainer != null) {
                    starsContainer.visibility = View.INVISIBLE
                }
                if (surveys[position].rating != null) {
                    ratingContainer.visibility = View.VISIBLE
                } else {
                    ratingContainer.visibility = View.INVISIBLE
                }
                ratingView?.run {
                    if (surveys[position].rating != null) {
                        // rating is scaled by 5, so 0.83 shows "4.2", and 4.15 rounds to 4, which
                        // makes stars 0 to 3 visible and the rest gone. A rounded value of 0 hides
                        // the whole stars container.
                        text = "%.1f".format(5.0 * surveys[position].rating!!)
                        starsContainer ?: return@run
                        val stars = 5.0 * surveys[position].rating!!
                        val roundedInt = stars.roundToInt()
                        starsContainer.visibility = if (roundedInt > 0) View.VISIBLE else View.GONE
                        for (i in 0 until starsContainer.childCount) {
                            val childView = starsContainer.getChildAt(i) as ImageView
                            childView.visibility = if (i <= roundedInt - 1) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            // The first row always uses timerBackground, and other rows switch to
            // ratedTimerBackground when their survey has a rating.
            if (itemViewType == 0) timerContainer.background =
                ContextCompat.getDrawable(itemView.context, theme.surveyStyle.timerBackground)
            else timerContainer.background =
                ContextCompat.getDrawable(itemView.context,
                    if (surveys[position].rating != null) theme.surveyStyle.ratedTimerBackground
                    else theme.surveyStyle.timerBackground)

            if (ratingContainer != null) {
                ratingContainer.background =
                    ContextCompat.getDrawable(itemView.context, theme.surveyStyle.ratingBackground)
            }
        }
    }

    override fun getItemCount(): Int { return surveys.size }

    override fun getItemViewType(position: Int): Int { return if(position == 0) 0 else 1 }

    class SurveyHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val titleView: TextView = view.findViewById(R.id.surveyTitle)
        val pointsView: TextView = view.findViewById(R.id.surveyPoints)
        val oldPointsView: TextView = view.findViewById(R.id.oldSurveyPoints)
        val timeView: TextView = view.findViewById(R.id.surveyTime)
        val ratingContainer: LinearLayout? = view.findViewById(R.id.ratingContainer)
        val starsContainer: LinearLayout? = view.findViewById(R.id.monlixStarsContainer)
        val timerContainer: LinearLayout = view.findViewById(R.id.surveyTimerContainer)
        val ratingView: TextView? = view.findViewById(R.id.surveyRating)
        val currencyView: TextView = view.findViewById(R.id.surveyCurrency)
        init { view.setOnClickListener(this) }
        lateinit var survey: Survey
        /**
         * The cast requires the clicked view's context to be a MainActivity, and surveyOpened is
         * set only after the viewer has been started.
         */
        override fun onClick(v: View?) {
            Intent(Intent.ACTION_VIEW).run {
                data = Uri.parse(survey.url)
                if (v != null) ContextCompat.startActivity(v.context, this, null)
            }
            (v?.context as MainActivity).surveyOpened = true
        }
    }
}
