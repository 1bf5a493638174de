/*
 * Turns a set of string ids into a JSON array and back through the Gson instance held by Json.
 */
package com.dramevik.mid

import com.google.gson.reflect.TypeToken
import com.dramevik.mobileid.common.http.Json

class PendingRenderStatusInfoConverter(
    private val json: Json
) {

    fun getJson(values: Set<String>): String = json.gson.toJson(values)

    fun getInfo(pendingItemsJson: String): Set<String> {
        // The anonymous TypeToken subclass keeps the generic Set<String> type, which Gson needs to
        // build the set.
        val type = object : TypeToken<Set<String>>() {}.type
        return json.gson.fromJson(pendingItemsJson, type)
    }
}
