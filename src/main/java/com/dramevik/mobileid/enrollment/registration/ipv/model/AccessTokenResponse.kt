/*
 * Gson model for the access token reply, in which each field maps to the JSON key given in
 * @SerializedName.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * tokenExpiryDate is kept as an unparsed String, so comparing it against the current time requires
 * parsing it first.
 */
data class AccessTokenResponse(
    @SerializedName("clientVersion")
    val clientVersion: String,
    @SerializedName("registrationID")
    val registrationID: String,
    @SerializedName("serviceProvider")
    val serviceProvider: String,
    @SerializedName("audienceID")
    val audienceID: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("notificationResponse")
    val notificationResponse: String,
    @SerializedName("tokenExpiryDate")
    val tokenExpiryDate: String
)
