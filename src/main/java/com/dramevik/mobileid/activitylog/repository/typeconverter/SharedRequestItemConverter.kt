/*
 * Converts lists of SharedRequestData to and from JSON text for Room's attributes column, using
 * Gson's field-by-field mapping.
 */
package com.dramevik.mobileid.activitylog.repository.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramevik.mobileid.activitylog.domain.usecase.SharedRequestData

internal object SharedRequestItemConverter {

    @TypeConverter
    fun fromJson(value: String): List<SharedRequestData> {
        // The anonymous TypeToken subclass captures the element type, so Gson builds
        // SharedRequestData objects and not generic maps.
        val turnsType = object : TypeToken<List<SharedRequestData>>() {}.type
        return Gson().fromJson(value, turnsType)
    }

    /**
     * Unlike MapTypeConverter, this accepts no null, and an empty list is stored as the text [].
     */
    @TypeConverter
    fun toJson(list: List<SharedRequestData>): String {
        return Gson().toJson(list)
    }

}
