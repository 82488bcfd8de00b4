/*
 * Shows the details of one campaign that arrives as JSON in the launching intent, styled by a
 * theme chosen from an app config read out of shared preferences. onCreate does all the work in
 * one pass. It loads the config and theme, sets the layout, parses the campaign, sets badge
 * visibility, binds the text and image, and wires the start button. For multi-reward campaigns
 * with requirements, it inflates one step tile per requirement, hands the tiles to a
 * StepsToggleListener and triggers it once. finish adds an exit animation.
 */
package com.sysalin.ui.activities

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysalin.R
import com.sysalin.util.Constants
import com.sysalin.util.UIHelpers
import java.math.BigDecimal
import unnamed.AppConfig
import unnamed.Campaign
import unnamed.StepsToggleListener

@SuppressLint("InflateParams", "SetTextI18n", "CutPasteId")
class OfferDetailsActivity : AppCompatActivity() {
    /**
     * Assigned at the start of onCreate, and reading it before that throws.
     */
    private lateinit var prefs : SharedPreferences
    private var rewardMultiplier = 1
    companion object{
        const val DEFAULT_MULTIPLIER = 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config must already be stored under this key before the activity opens, because Gson
        // parses it straight into AppConfig.
        prefs = getSharedPreferences("MONLIX_SHARED_PREFERENCES", MODE_PRIVATE)
        val gson = Gson()
        val appConfig: AppConfig = gson.fromJson(prefs.getString("MONLIX_APP_GLOBAL_CONFIG", ""),
            AppConfig::class.java)
        // A missing multiplier falls back to 1, so boosted payouts then show unchanged.
        rewardMultiplier = (appConfig.multiplier ?: DEFAULT_MULTIPLIER).toInt()
        // The `!!` throws if the config names a theme missing from Constants.themes. The theme
        // supplies the layout, the placeholder and the step resources, and setContentView must run
        // before any findViewById below.
        val theme = Constants.themes[appConfig.theme]!!
        setContentView(theme.offerDetailsLayout)
        // The extra is required, so a missing one throws here.
        val campaignJson = intent.getStringExtra("singleCampaign")!!
        val campaign: Campaign = Gson().fromJson(campaignJson, object : TypeToken<Campaign>() {}.type)
        findViewById<ImageView>(R.id.adSheetClose).setOnClickListener { finish() }
        // Comparing nullable Booleans with `== true` treats null as false, so an absent flag hides
        // its badge.
        findViewById<TextView>(R.id.newUsersLayout).visibility =
            if (campaign.newUsersOnly == true) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.androidLayout).visibility =
            if (campaign.platforms?.contains("android") == true) View.VISIBLE else View.GONE
        // These two badges are mutually exclusive. When isMultireward is null, only
        // completeTasksLayout shows.
        findViewById<TextView>(R.id.multiRewardLayout).visibility =
            if (campaign.isMultireward == true) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.completeTasksLayout).visibility =
            if (campaign.isMultireward == true) View.GONE else View.VISIBLE
        val offerDetailsCard = findViewById<CardView>(R.id.offerDetails)
        val adTitle = findViewById<TextView>(R.id.adTitle)
        // The description is looked up inside the card, but the title is looked up in the whole
        // content view.
        val description = offerDetailsCard.findViewById<TextView>(R.id.description)
        campaign.title?.let { UIHelpers.setHtmlText(it, adTitle) }
        campaign.description?.let { UIHelpers.setHtmlText(it, description)}
        val startOfferButton = findViewById<Button>(R.id.startOfferBtn)
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        startOfferButton.setOnClickListener {
            // Passes the clicked view's context and the campaign's isFirstOffer result to openUrl.
            campaign.openUrl(it.context, campaign.isFirstOffer())
        }
        Glide.with(this)
            .load(campaign.imageUrl)
            .apply(RequestOptions())
            .centerCrop()
            .placeholder(ContextCompat.getDrawable(this, theme.placeholderRes))
            .into(findViewById<ImageView>(R.id.transactionImage))
        // Step tiles are built only for multi-reward campaigns with a non-empty requirements list.
        // Otherwise the step views keep their layout defaults.
        val showTasksContainer = campaign.isMultireward == true
        if(showTasksContainer){
            val requirements = campaign.requirements
            if(requirements != null && requirements.isNotEmpty()){
                val stepsScroller = offerDetailsCard.findViewById<ScrollView>(R.id.stepsScroller)
                // Keeps the parent from intercepting the scroller's touch gestures
                stepsScroller.setOnTouchListener { _, _ ->
                    stepsScroller.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
                val stepsToggle = offerDetailsCard.findViewById<TextView>(R.id.stepsToggle)
                stepsToggle.visibility = View.VISIBLE
                // The tag is the Char '0', not a String.
                stepsToggle.tag = '0'
                val stepsContainer = offerDetailsCard.findViewById<LinearLayout>(R.id.stepsContainer)
                // Caps each step title at half the screen, so a 1080 px wide screen gives titles
                // at most 540 px.
                val stepMaxWidth = (screenWidth * 0.5).toInt()
                for(r in 0 until campaign.requirements!!.size){
                    @SuppressLint("ViewHolder")
                    val stepTile =
                        LayoutInflater.from(this).inflate(theme.steps.itemLayout, null, false)
                    val requirementTitle = stepTile.findViewById<TextView>(R.id.requirementTitle)
                    requirementTitle.maxWidth = stepMaxWidth
                    val stepCheck = stepTile.findViewById<ImageView>(R.id.stepCheck)
                    val goalPayout = stepTile.findViewById<TextView>(R.id.goalPayout)
                    requirementTitle.text =  campaign.requirements!![r].title
                    // Only whether boostedPoints is null matters, and its value is never read. For
                    // example, a payout of "1.50" with a multiplier of 2 shows "3.00" and keeps
                    // "1.50" in oldGoalPayout. A payout that is not numeric makes BigDecimal
                    // throw.
                    campaign.boostedPoints?.let {
                        val oldGoalPayout = stepTile.findViewById<TextView>(R.id.oldGoalPayout)
                        oldGoalPayout.text = campaign.requirements!![r].payout
                        val storedPayout = BigDecimal(campaign.requirements!![r].payout)
                        val multiplier = BigDecimal.valueOf(rewardMultiplier.toLong())
                        val boostedPayout = storedPayout.multiply(multiplier)
                        goalPayout.text = boostedPayout.toString()
                        oldGoalPayout.visibility = View.VISIBLE
                    }?:run{
                        goalPayout.text = campaign.requirements!![r].payout
                    }
                    Glide.with(this).load(ContextCompat.getDrawable(this, theme.steps.checkIcon)).into(stepCheck)
                    // The last tile hides its dots, so connector dots appear only between steps.
                    if(r == campaign.requirements!!.size - 1){
                        stepTile.findViewById<ImageView>(R.id.bottomDots).visibility = View.GONE
                    }
                    stepsContainer.addView(stepTile)
                }
                offerDetailsCard.setOnClickListener(
                    StepsToggleListener(stepsToggle, stepsContainer, stepsScroller, this, theme))
                // Runs the listener once right after it is attached, so the toggle's click
                // behaviour applies as soon as the screen opens.
                offerDetailsCard.performClick()
            }
        }
    }
    /**
     * Every finish call, including the one from the close icon, uses the fade-in and slide-down
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, R.anim.monlix_slide_out_down)
    }
}
