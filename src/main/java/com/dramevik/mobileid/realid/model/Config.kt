/*
 * Gson-mapped configuration model: the URL list and public key info stay raw JSON trees, while
 * version and jurisdiction id are plain strings.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal data class Config(
    @SerializedName("urls") val urls: JsonArray,
    @SerializedName("publicKeyInfo") val publicKeyInfo: JsonObject,
    @SerializedName("version") val version: String,
    @SerializedName("jurisdictionId") val jurisdictionId: String,
)
