/*
 * Internal body serialized as a JSON object holding one mrz string list.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

internal class MrzBody(
   @SerializedName("mrz") val mrz: List<String>
)
