/*
 * Describes the single authentication-server call. It is a suspending PUT to a fixed path that
 * sends a token request as the body and returns the parsed token response.
 */
package com.dramevik.mobileid.sdk.integrations.gluu.api

import com.dramevik.mobileid.sdk.integrations.gluu.api.model.PutTokenRequest
import com.dramevik.mobileid.sdk.integrations.gluu.api.model.PutTokenResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface AuthenticationSeverApi {

    @PUT("/api/v1/unauthenticatedsession/claimsession")
    suspend fun putClaimsToken(
        @Body request: PutTokenRequest
    ): PutTokenResponse

    companion object

}
