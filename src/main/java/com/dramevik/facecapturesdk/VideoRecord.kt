/*
 * Gson-bound hash and version; version is declared nullable and hash is not.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class VideoRecord(
    @SerializedName("hash") val hash: String,
    @SerializedName("version") val version: String?,
)
