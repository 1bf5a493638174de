/*
 * Holds token, url and bac strings, each mapped by Gson to the JSON key of the same name.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class RemoteIdRequestData (@SerializedName("token") val token: String,
                                         @SerializedName("url") val url: String,
                                         @SerializedName("bac") val bac: String)
