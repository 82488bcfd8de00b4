/*
 * Holds fixed lookup tables that the offer wall's screens index by key. These cover layout
 * resources per server layout version, tab titles, sort keys, and the spinner labels of offers and
 * transactions. layoutIds builds every version in themes from shared resources. statusBackgrounds
 * and statusTextColors are keyed by the same version strings as themes, so a version found in one
 * is found in the others. A version missing from themes, say "9", yields null from the map, and
 * callers have to handle that. viewModelFactory lets a screen pass a builder lambda where
 * ViewModelProvider needs a factory.
 */
package com.sysalin.util

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysalin.R
import unnamed.LayoutIds

object Constants {

    /** A factory that makes the one view model the given function builds. */
    fun <VM : ViewModel> viewModelFactory(create: () -> VM): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns whatever create builds. It may only be
            // asked for that type, since erasure lets a wrong type pass here and fail later where
            // the model is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }

    /** The resources of each layout version the server config names ("1".."8"). */
    val themes: Map<String, LayoutIds> = mapOf(
        "1" to layoutIds(R.layout.monlix_v1_offer_details_activity, R.layout.monlix_v1_offer_filters, R.layout.monlix_v1_offer_search_filters),
        "2" to layoutIds(R.layout.monlix_v2_offer_details_activity, R.layout.monlix_v2_offer_filters, R.layout.monlix_v2_offer_search_filters),
        "3" to layoutIds(R.layout.monlix_v3_offer_details_activity, R.layout.monlix_v3_offer_filters, R.layout.monlix_v3_offer_search_filters),
        "4" to layoutIds(R.layout.monlix_v4_offer_details_activity, R.layout.monlix_v4_offer_filters, R.layout.monlix_v4_offer_search_filters),
        "5" to layoutIds(R.layout.monlix_v5_offer_details_activity, R.layout.monlix_v5_offer_filters, R.layout.monlix_v5_offer_search_filters),
        "6" to layoutIds(R.layout.monlix_v6_offer_details_activity, R.layout.monlix_v6_offer_filters, R.layout.monlix_v6_offer_search_filters),
        "7" to layoutIds(R.layout.monlix_v7_offer_details_activity, R.layout.monlix_v7_offer_filters, R.layout.monlix_v7_offer_search_filters),
        "8" to layoutIds(R.layout.monlix_v8_offer_details_activity, R.layout.monlix_v8_offer_filters, R.layout.monlix_v8_offer_search_filters),
    )

    /**
     * Only the three layout arguments differ between versions. Every other field is the same
     * resource id in all entries, so a change here affects every version.
     */
    private fun layoutIds(detailsLayout: Int, filtersLayout: Int, searchFiltersLayout: Int) = LayoutIds(
        logo = R.drawable.monlix_logo,
        color = R.color.monlix_orangeV1,
        background = LayoutIds.Background(BackgroundType.COLOR, null, R.color.monlix_background),
        placeholderRes = R.drawable.monlix_placeholder,
        offerDetailsLayout = detailsLayout,
        iconRes = R.drawable.monlix_logo,
        steps = LayoutIds.Steps(R.layout.monlix_step_item, R.drawable.monlix_icon),
        searchList = LayoutIds.SearchList(R.drawable.monlix_surface, R.dimen.monlix_margin_size_6),
        styles = LayoutIds.Styles(R.dimen.monlix_margin_size_6),
        tabStyle = LayoutIds.TabStyle(R.drawable.monlix_surface, null, true, R.color.monlix_text, R.color.monlix_orangeV1),
        headerItem = LayoutIds.ItemLayout(R.layout.monlix_spinner_item, filtersLayout),
        offerItem = LayoutIds.ItemLayout(R.layout.monlix_offer_item),
        searchHeader = LayoutIds.ItemLayout(searchFiltersLayout),
        featuredOfferItem = LayoutIds.ItemLayout(R.layout.monlix_offer_item),
        adItem = LayoutIds.ItemLayout(R.layout.monlix_ad_item),
        adsFragment = LayoutIds.AdsFragmentStyle(R.dimen.monlix_margin_size_6),
        surveysLayout = LayoutIds.SurveysLayout(R.dimen.monlix_margin_size_6),
        surveyStyle = LayoutIds.SurveyStyle(
            R.layout.monlix_survey_item, R.layout.monlix_survey_item, View.GONE,
            R.drawable.monlix_surface, R.drawable.monlix_status_background, R.drawable.monlix_surface,
        ),
        transactionStyle = LayoutIds.TransactionStyle(
            R.layout.monlix_transaction_item, R.layout.monlix_transaction_item, R.font.monlix_font,
            R.drawable.monlix_icon, R.drawable.monlix_icon, R.layout.monlix_step_item,
            R.drawable.monlix_placeholder, R.drawable.monlix_icon,
        ),
        header = LayoutIds.Header(
            R.drawable.monlix_icon, R.drawable.monlix_surface, Gravity.CENTER, R.font.monlix_font,
            R.dimen.monlix_text_size, R.color.monlix_text, true, R.color.monlix_orangeV1, R.font.monlix_font,
        ),
        subtitle = LayoutIds.Subtitle(
            R.font.monlix_font, R.dimen.monlix_text_size, R.color.monlix_text, R.font.monlix_font,
            R.dimen.monlix_text_size, R.color.monlix_orangeV1, R.dimen.monlix_margin_size_6,
        ),
        spinner = LayoutIds.SpinnerStyle(R.drawable.monlix_surface, R.drawable.monlix_icon, R.layout.monlix_spinner_item),
        footer = LayoutIds.Footer(
            R.font.monlix_font, R.color.monlix_text, R.font.monlix_font, R.color.monlix_text,
            R.color.monlix_orangeV1, R.dimen.monlix_divider_height,
        ),
    )

    /** Tab titles by fragment id: 0 surveys, 1 offers, 2 ads. */
    val tabTitles: Map<Int, String> = mapOf(0 to "Surveys", 1 to "Offers", 2 to "Ads")

    /**
     * sortFiltersByKey maps lower-case config keys to these constants, so a key in any other case
     * finds nothing.
     */
    enum class SORT_FILTER { POPULAR, NEWEST, ALL, REWARD, PAYOUT }

    /** The config's sort keys, which are also the sort menu's labels. */
    val sortFiltersByKey: Map<String, SORT_FILTER> = mapOf(
        "popular" to SORT_FILTER.POPULAR, "newest" to SORT_FILTER.NEWEST, "all" to SORT_FILTER.ALL,
        "reward" to SORT_FILTER.REWARD, "payout" to SORT_FILTER.PAYOUT,
    )

    /** The offer category spinner's labels (keys of CategoryIndex). */
    val offerTypes: List<String> = listOf("All offers", "Android offers", "Other offers")

    /** The transaction filter spinner's labels and the server filter each stands for. */
    val TRANSACTION_FILTERS: Map<String, String> = mapOf(
        "All activity" to "all", "Pending" to "pending", "Credited" to "credited", "Rejected" to "rejected",
    )
    /**
     * mapOf keeps insertion order, so the labels come out as listed with "All activity" at
     * position 0. A chosen label maps back to its server value through TRANSACTION_FILTERS.
     */
    val filterOptions: List<String> = TRANSACTION_FILTERS.keys.toList()

    /** A transaction status badge's background and text colour, by layout version and status. */
    val statusBackgrounds: Map<String, Map<String, Int>> = themes.keys.associateWith {
        // Every version gets an equal map, so all statuses share one background drawable. A status
        // other than pending, credited or rejected yields null.
        mapOf(
            "pending" to R.drawable.monlix_status_background,
            "credited" to R.drawable.monlix_status_background,
            "rejected" to R.drawable.monlix_status_background,
        )
    }
    /**
     * Only pending is orange; credited and rejected both use the text colour.
     */
    val statusTextColors: Map<String, Map<String, Int>> = themes.keys.associateWith {
        mapOf("pending" to R.color.monlix_orangeV1, "credited" to R.color.monlix_text, "rejected" to R.color.monlix_text)
    }
}
