/*
 * Gson-bound pair of a videoRecord string and an integer ttl under those JSON keys.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("videoRecord") var videoRecord: String,
    @SerializedName("ttl") var ttl: Int
)
