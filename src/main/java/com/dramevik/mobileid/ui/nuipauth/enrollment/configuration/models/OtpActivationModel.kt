/*
 * Request body that Gson serializes with txId and otp under the same key names.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

data class OtpActivationModel(
    @SerializedName("txId") val txId: String,
    @SerializedName("otp") val otp: String
)
