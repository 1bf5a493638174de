package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * The response to an access token request.
 * @param clientVersion The client version.
 * @param registrationID The registration ID.
 * @param serviceProvider The service provider.
 * @param audienceID The audience ID.
 * @param accessToken The generated access token.
 * @param notificationResponse The notification response.
 * @param tokenExpiryDate The expiry date of the access token.
 */
@Suppress("SpellCheckingInspection")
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
    val tokenExpiryDate: String,
)
