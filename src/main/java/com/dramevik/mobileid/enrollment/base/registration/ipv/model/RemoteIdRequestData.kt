/*
 * Holds a token, a URL and a bac string, mapped by Gson from keys of the same names.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class RemoteIdRequestData(
    @SerializedName("token")
    val token: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("bac")
    val bac: String
)
