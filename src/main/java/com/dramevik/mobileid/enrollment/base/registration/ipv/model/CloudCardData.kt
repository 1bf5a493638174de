/*
 * Gson model carrying a transaction ID, activation code and server URL as strings, each under the
 * JSON key of the same name.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
data class CloudCardData(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("activationCode")
    val activationCode: String,
    @SerializedName("serverUrl")
    val serverUrl: String,
)
