/*
 * Gson-mapped image output settings whose mutable format, compression rate and resolution match
 * the JSON keys.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class ImageOptions(
    @SerializedName("format") var format: String,
    @SerializedName("compressionRate") var compressionRate: Float,
    @SerializedName("resolution") var resolution: String
)
