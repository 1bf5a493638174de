/*
 * Prepares U2F authentication for a stored device. It reads the device record, requests challenges
 * for that session and key handle, and unlocks a signer for the auth key. The result is an
 * AuthenticationChallenge whose sendToken finishes the exchange.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.authentication

import com.dramevik.mobileid.sdk.authentication.biometric.SignatureAuthentication
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.signing.DataSigner
import com.dramevik.mobileid.sdk.core.tools.toBase64Url
import com.dramevik.mobileid.sdk.integrations.u2f.U2fException
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import gluu.AuthenticationRequestMessage
import gluu.DeviceRegistry

internal class U2fAuthenticationApi(
    private val api: AuthorizationServerApi,
    private val u2fConfig: AuthorizationServerApi.U2fMetaData,
    private val gluuStorageService: DeviceRegistry
) {

    suspend fun getChallenge(
        sessionId: String,
        midUid: String,
        authKey: AuthKeyPair,
        signatureAuthentication: SignatureAuthentication
    ): AuthenticationChallenge {
        // The device record supplies both the key handle sent to the server and the counter later
        // put into the token.
        val authenticatorResponse = gluuStorageService.getDevice(midUid)
        val keyHandle = KeyHandle(authenticatorResponse.keyHandle)
        val challengeResponse = api.getAuthenticationChallenge(
            u2fConfig.authenticationEndpoint,
            u2fConfig.issuer,
            sessionId,
            keyHandle.data.toBase64Url()
        )
        // first() throws NoSuchElementException if no authentication requests come back. Origin is
        // taken from the first entry, not from the entry matched by key handle below.
        val requestData = challengeResponse.authenticateRequests
        val origin = requestData.first().appId
        val dataSigner = DataSigner.create(authKey)
        // The signer is unlocked through signatureAuthentication before any challenge is signed.
        dataSigner.authenticate(signatureAuthentication::authenticate)
        // The match uses the same Base64url handle sent as the query, and first() throws when
        // nothing matches.
        val challengeRequestData = challengeResponse.findByKeyHandle(keyHandle.data.toBase64Url()).first()
        if (challengeRequestData.version != "U2F_V2") {
            throw U2fException("Unsupported U2F_V2 version!", 60362)
        }
        // The message carries the raw key-handle bytes, not the Base64url text.
        val authenticationRequestMessage = AuthenticationRequestMessage(
            challengeRequestData.challenge,
            challengeRequestData.appId,
            keyHandle.data
        )
        return AuthenticationChallenge(
            api,
            u2fConfig,
            authenticationRequestMessage,
            origin,
            authenticatorResponse.counter,
            dataSigner
        )
    }
}
