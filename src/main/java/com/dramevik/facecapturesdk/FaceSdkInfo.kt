package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * Face capture SDK version and capture provider sent with every analytics report.
 */
data class FaceSdkInfo(
    @SerializedName("version") val version: String,
    @SerializedName("provider") val provider: String
)
