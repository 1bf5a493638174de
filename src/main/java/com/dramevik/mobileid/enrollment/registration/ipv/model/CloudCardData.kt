/*
 * Gson model holding a transaction ID, an activation code and a server URL as strings.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * serverUrl is a plain String, unlike the URI in InPersonQrCode, so it is not checked as a URI
 * during parsing.
 */
data class CloudCardData(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("activationCode")
    val activationCode: String,
    @SerializedName("serverUrl")
    val serverUrl: String
)
