/*
 * Carries optional camera, capture and general info, where null marks an absent value;
 * SerializedName fixes the Gson JSON keys even if the properties are renamed.
 */
package com.dramevik.smartsdk.analytics.event

import com.google.gson.annotations.SerializedName

data class MscAnalytics(
    @SerializedName("cameraInfo") val cameraInfo: String?,
    @SerializedName("captureInfo") val captureInfo: List<String>?,
    @SerializedName("generalInfo") val generalInfo: String?
)
