/*
 * Holds three required strings, including a server URL, that Gson reads from the JSON keys of the
 * same names.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class LkmsLicense(
   @SerializedName("kAuth") val kAuth: String,
   @SerializedName("serverUrl") val serverUrl: String,
   @SerializedName("profileId") val profileId: String,
)
