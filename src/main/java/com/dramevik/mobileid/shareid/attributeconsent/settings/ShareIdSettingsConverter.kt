/*
 * Turns attribute selection maps into JSON and back, using the Gson instance from Json.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import com.google.gson.reflect.TypeToken
import com.dramevik.mobileid.common.http.Json

class ShareIdSettingsConverter(
    private val json: Json
) {

    fun getString(settings: Map<String, Boolean>): String = json.gson.toJson(settings)

    fun getConfiguration(configurationJson: String): Map<String, Boolean> {
        // The anonymous TypeToken subclass keeps the Map<String, Boolean> type arguments, which
        // would otherwise be erased, so Gson can read the values as Booleans.
        val typeToken = object : TypeToken<Map<String, Boolean>>() {}.type
        return json.gson.fromJson(configurationJson, typeToken)
    }

}
