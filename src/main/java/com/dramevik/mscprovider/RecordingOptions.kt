/*
 * Mutable Gson-mapped video recording settings: bit rate, frame rate and a resolution string.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class RecordingOptions(
    @SerializedName("bitsPerSecond") var bitsPerSecond: Int,
    @SerializedName("fps") var fps: Int,
    @SerializedName("resolution") var resolution: String
)
