/*
 * Gson-serialized reference to one media item by hash, content type and optional version.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class MediaPart(
  @SerializedName("hash") val hash: String,
  @SerializedName("contentType") val contentType: String,
  @SerializedName("version") val version: String?
)
