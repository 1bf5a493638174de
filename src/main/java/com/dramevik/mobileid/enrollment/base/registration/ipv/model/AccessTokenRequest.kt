package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.config.Environment

/**
 * A request object for an access token.
 * @param registrationID The registration ID.
 * @param audienceID The audience ID.
 * @param serviceProvider The service provider.
 * @param clientVersion The client version.
 */
@Suppress("SpellCheckingInspection")
class AccessTokenRequest(
    @SerializedName("registrationID")
    val registrationID: String,
    @SerializedName("audienceID")
    val audienceID: String,
    @SerializedName("serviceProvider")
    val serviceProvider: String,
    @SerializedName("clientVersion")
    val clientVersion: String,
) {
    /**
     * Fills every field from the ipv settings of the given environment, so each value follows that
     * environment's configuration.
     */
    constructor(environment: Environment) : this(
        environment.ipvRegistrationId,
        environment.ipvAudienceID,
        environment.ipvServiceProvider,
        environment.ipvClientVersion
    )
}
