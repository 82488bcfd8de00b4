/*
 * Room type converters that turn a campaign's requirement list and link list into JSON text
 * columns and back again, using Gson.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a campaign's steps and links as JSON text. */
class Converters {
    @TypeConverter
    fun requirementsFromString(value: String?): List<Requirement>? =
        Gson().fromJson(value, object : TypeToken<List<Requirement>>() {}.type)

    @TypeConverter
    fun requirementsToString(value: List<Requirement>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun linksFromString(value: String?): List<Link> =
        Gson().fromJson(value, object : TypeToken<List<Link>>() {}.type) ?: listOf()

    @TypeConverter
    fun linksToString(value: List<Link>): String = Gson().toJson(value)
}
