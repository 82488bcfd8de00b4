/*
 * Stores string lists as JSON array text through Gson and reads them back.
 */
package com.sysalin.service.models.surveys

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlatformsTypeConverter {
    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? {
        // The TypeToken keeps the String element type that generics would otherwise erase.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun toString(value: ArrayList<String>?): String? = value?.let { Gson().toJson(it) }
}
