/*
 * Holds the kAuth value, a server URL and a profile id, each as a string mapped by Gson.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class LkmsLicense(
    @SerializedName("kAuth")
    val kAuth: String,

    @SerializedName("serverUrl")
    val serverUrl: String,

    @SerializedName("profileId")
    val profileId: String
)
