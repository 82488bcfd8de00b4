/*
 * Gathers, for one layout version, the resource ids a screen styles itself with into a tree of
 * small holder classes grouped by screen part. Screens read the branch for their own part.
 * Nullable Ints may be absent and must be checked before use. JvmField exposes a property as a
 * public field with no getter.
 */
package unnamed

import com.sysalin.util.BackgroundType

/**
 * The resources of one layout version ("1".."8"): layouts, drawables, colours, fonts and dimens
 * that the screens style themselves with. Fields read from the binding classes are JvmFields.
 */
class LayoutIds(
    @JvmField val logo: Int,
    @JvmField val color: Int,
    @JvmField val background: Background,
    val placeholderRes: Int,
    val offerDetailsLayout: Int,
    val iconRes: Int,
    val steps: Steps,
    val searchList: SearchList,
    val styles: Styles,
    val tabStyle: TabStyle,
    val headerItem: ItemLayout,
    val offerItem: ItemLayout,
    val searchHeader: ItemLayout,
    val featuredOfferItem: ItemLayout,
    val adItem: ItemLayout,
    val adsFragment: AdsFragmentStyle,
    val surveysLayout: SurveysLayout,
    val surveyStyle: SurveyStyle,
    val transactionStyle: TransactionStyle,
    val header: Header,
    val subtitle: Subtitle,
    val spinner: SpinnerStyle,
    val footer: Footer,
) {
    /**
     * gradient and color are both nullable, so code reading a Background must handle either being
     * null, whatever its type.
     */
    class Background(@JvmField val type: BackgroundType, @JvmField val gradient: Int?, @JvmField val color: Int?)
    class Steps(val itemLayout: Int, val checkIcon: Int)
    class SearchList(val backgroundRes: Int, val paddingRes: Int?)
    class Styles(val paddingRes: Int?)
    class TabStyle(
        val background: Int, val marginTop: Int?, val hasMargins: Boolean,
        val textColor: Int, val selectedTextColor: Int,
    )
    /**
     * altLayoutRes defaults to layoutRes, so ItemLayout(x) uses the same layout for both, and only
     * items given a second id get a different alternate.
     */
    class ItemLayout(val layoutRes: Int, val altLayoutRes: Int = layoutRes)
    class AdsFragmentStyle(val sidePadding: Int?)
    class SurveysLayout(val horizontalPadding: Int?)
    class SurveyStyle(
        val firstSurveyLayout: Int, val surveyLayout: Int, val oldPointsHiddenVisibility: Int,
        val timerBackground: Int, val ratedTimerBackground: Int, val ratingBackground: Int,
    )
    /**
     * expandedIcon and collapsedIcon are the chevrons that StepsToggleListener swaps when the
     * offer details' steps open and close.
     */
    class TransactionStyle(
        val transactionLayout: Int, val transactionWithStepsLayout: Int, val statusFont: Int,
        val expandedIcon: Int, val collapsedIcon: Int, val stepLayout: Int,
        val pendingIcon: Int, val creditedIcon: Int,
    )
    /**
     * Mixes resource ids with raw values: gravity is stored as given, and allCaps is a flag rather
     * than a resource.
     */
    class Header(
        val avatarRes: Int, val backgroundRes: Int, val gravity: Int, val fontRes: Int,
        val sizeRes: Int, val colorRes: Int, val allCaps: Boolean,
        val balanceColorRes: Int, val balanceFontRes: Int,
    )
    class Subtitle(
        val fontRes: Int, val sizeRes: Int, val colorRes: Int, val valueFontRes: Int,
        val valueSizeRes: Int, val valueColorRes: Int, val paddingRes: Int?,
    )
    class SpinnerStyle(val popupBackgroundRes: Int, val iconRes: Int, val itemLayoutRes: Int)
    class Footer(
        val primaryFontRes: Int, val primaryTextColorRes: Int, val secondaryFontRes: Int,
        val secondaryTextColorRes: Int, val dividerColorRes: Int?, val dividerHeightRes: Int?,
    )
}
