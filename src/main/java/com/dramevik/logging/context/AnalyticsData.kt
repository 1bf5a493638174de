/*
 * Gson payload that bundles a device description, free-form extra values and a list of events.
 */
package com.dramevik.logging.context

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Events stay untyped JSON trees, so any event shape passes through.
 */
data class AnalyticsData(@SerializedName("additionalInfo") val additionalInfo: Map<String, Any>,
                         @SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
                         @SerializedName("events") val events: List<JsonElement>)
