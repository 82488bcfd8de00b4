package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An offer of the offer-wall response. */
@Entity(tableName = "offers")
data class Offer(
    @PrimaryKey val id: String = "",
    val title: String? = null,
    val url: String? = null,
    var payout: String? = null,
    val rawPayout: String? = null,
)

/** An ad of the offer-wall response; the ads table stores them. */
@Entity(tableName = "ads")
data class Ad(
    @PrimaryKey val id: String = "",
    val title: String = "",
    val description: String = "",
    val points: String? = null,
    val boostedPoints: String? = null,
    val currency: String? = null,
    val imageUrl: String? = null,
    val url: String = "",
    val clicked: Boolean = false,
    var payout: String? = null,
    val rawPayout: String? = null,
)

/** A survey, regular or BYOS; the surveys table stores them. */
@Entity(tableName = "surveys")
data class Survey(
    @PrimaryKey val id: String = "",
    val title: String = "",
    val url: String = "",
    val pointsText: String? = null,
    val oldPointsText: String? = null,
    val maxPoints: String? = null,
    val currency: String? = null,
    val minutes: Int? = null,
    val rating: Double? = null,
    var payout: String? = null,
    val rawPayout: String? = null,
)

/** The offer-wall response: surveys, offers and ads. */
data class OfferWall(
    val surveys: ArrayList<Survey> = arrayListOf(),
    val offers: ArrayList<Offer> = arrayListOf(),
    val ads: ArrayList<Ad> = arrayListOf(),
)

/** What the loading screen has gathered so far; a null part is not loaded yet. */
data class LoadingState(
    var surveys: ArrayList<Survey>? = null,
    var offers: OfferWall? = null,
    var campaigns: ArrayList<Campaign>? = null,
    var allSurveys: ArrayList<Survey>? = null,
    var config: AppConfig? = null,
)
