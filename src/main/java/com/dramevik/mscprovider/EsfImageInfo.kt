/*
 * Mutable image-quality record that Gson maps to and from short JSON keys such as esf_pri and ts.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor; Gson can then leave
 * absent keys at zero.
 */
data class EsfImageInfo(
    @SerializedName("esf_pri")
    var primaryScore: Int = 0,

    @SerializedName("esf_sec")
    var secondaryScore: Int = 0,

    @SerializedName("ts")
    var timestamp: Long = 0,

    @SerializedName("integrity")
    var integrity: Double = 0.0,

    @SerializedName("sharpness")
    var sharpness: Double = 0.0,

    @SerializedName("reflect")
    var reflect: Double = 0.0,

    @SerializedName("lowlight")
    var lowlight: Double = 0.0,

    @SerializedName("occupancy")
    var occupancy: Double = 0.0,

    @SerializedName("dpi")
    var dpi: Double = 0.0,

    @SerializedName("straight")
    var straight: Double = 0.0
)
