/*
 * Gson-mapped application identity, where each property serializes under the JSON key named in its
 * annotation.
 */
package com.dramevik.logging.context

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: String,
    @SerializedName("build") val build: String)
