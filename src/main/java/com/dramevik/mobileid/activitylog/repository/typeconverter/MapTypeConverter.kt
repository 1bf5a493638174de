/*
 * Converts string-to-string maps to and from JSON text so that Room can keep a whole map in one
 * column.
 */
package com.dramevik.mobileid.activitylog.repository.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object MapTypeConverter {

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): Map<String, String> {
        // The TypeToken keeps the Map<String, String> type that erasure would otherwise drop.
        val turnsType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, turnsType)
    }

    @TypeConverter
    @JvmStatic
    fun toJson(value: Map<String, String>?): String {
        // A null map is stored as an empty string, not as JSON.
        return value?.let { Gson().toJson(value) } ?: ""
    }

}
