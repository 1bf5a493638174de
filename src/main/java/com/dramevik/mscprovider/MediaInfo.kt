/*
 * Gson-serialized media references for the front, back and video, each optional and null by
 * default.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class MediaInfo(
  @SerializedName("front") val front: MediaPart? = null,
  @SerializedName("back") val back: MediaPart? = null,
  @SerializedName("videoRecord") val videoRecord: MediaPart? = null
)
