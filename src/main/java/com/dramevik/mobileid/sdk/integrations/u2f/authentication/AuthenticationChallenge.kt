package com.dramevik.mobileid.sdk.integrations.u2f.authentication

import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import u2f.AuthenticationPayload
import u2f.UnsupportedVersionException

/**
 * Authentication challenge is used to represent an event that can be send to the Authorization server to authenticate the user
 */
class AuthenticationChallenge(
        private val api: AuthorizationServerApi,
        private val u2fConfig: AuthorizationServerApi.U2fMetaData,
        private val response: AuthenticationPayload
) {
    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun sendChallenge() {
        // Sending the authentication challenge
        api.sendChallengeToken(u2fConfig.authenticationEndpoint, response.toJson()).also {
            if (!it.isSuccess) {
                // there was an error processing the challenge response
                throw UnsupportedVersionException("Authentication failed")
            }
        }
    }

}
