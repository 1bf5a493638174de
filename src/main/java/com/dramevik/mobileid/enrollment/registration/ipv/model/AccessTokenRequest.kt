/*
 * Gson request body with four string fields serialized under the JSON keys given in
 * @SerializedName, built either directly or from an Environment.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.config.Environment

class AccessTokenRequest(
    @SerializedName("registrationID")
    val registrationID: String,
    @SerializedName("audienceID")
    val audienceID: String,
    @SerializedName("serviceProvider")
    val serviceProvider: String,
    @SerializedName("clientVersion")
    val clientVersion: String
) {
    /**
     * Takes the IPV settings from Environment in the primary constructor's order: registration ID,
     * audience ID, service provider, client version.
     */
    constructor(environment: Environment) : this(
        environment.ipvRegistrationId,
        environment.ipvAudienceID,
        environment.ipvServiceProvider,
        environment.ipvClientVersion
    )
}
