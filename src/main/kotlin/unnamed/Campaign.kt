/*
 * A Room entity for the campaigns table and the model for the server's campaigns; every field has
 * a default, so a campaign can be built with any values missing. Requirement and Link are value
 * types for the steps and URLs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An offer-wall campaign as the server sends it and the campaigns table stores it.
 */
@Entity(tableName = "campaigns")
data class Campaign(
    @PrimaryKey val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val points: String? = null,
    val boostedPoints: String? = null,
    val currency: String? = null,
    var payout: String? = null,
    val rawPayout: String? = null,
    val platforms: ArrayList<String>? = null,
    var nonAndroid: Int = 0,
    val newUsersOnly: Boolean? = null,
    val isMultireward: Boolean? = null,
    val requirements: List<Requirement>? = null,
    val links: List<Link> = listOf(),
    val popularity: Int = 0,
    val createdAt: Long = 0,
    val featured: Boolean = false,
) {
    /** True when the campaign has a link to open. */
    fun isFirstOffer(): Boolean = links.isNotEmpty()

    /** Opens the campaign's first link in whatever app handles it. */
    fun openUrl(ctx: Context, firstOffer: Boolean) {
        // Callers pass isFirstOffer() so that links[0] exists; with an empty list and true, the
        // lookup throws.
        if (!firstOffer) return
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(links[0].url)))
    }
}

/** One step of a multi-reward campaign. */
data class Requirement(val title: String? = null, val payout: String = "")

/**
 * Only url is read, by openUrl through links[0].
 */
data class Link(val url: String = "")
