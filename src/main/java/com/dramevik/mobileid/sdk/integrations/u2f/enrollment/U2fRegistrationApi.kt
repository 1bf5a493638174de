/*
 * Runs a two-step U2F device enrollment against an authorization server. getChallenge fetches a
 * registration challenge and builds the bytes the caller must sign. The caller then passes the
 * signature, the returned RegistrationRequestMessage, and the same key handle and public key to
 * sendToken. sendToken posts the registration and stores the key handle only on confirmed success.
 * Failures come back as Failure results, not exceptions.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.enrollment

import com.google.crypto.tink.subtle.EllipticCurves
import com.dramevik.mid.sdk.http.networkexecutor.AsyncActionData
import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import com.dramevik.mobileid.sdk.integrations.u2f.U2fException
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi.U2fMetaData
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi.U2fOperationResult
import gluu.ChallengeRequestFactory
import gluu.DeviceRegistry
import gluu.RegistrationRequestMessage
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey

internal class U2fRegistrationApi(
    private val api: AuthorizationServerApi,
    private val u2fConfig: U2fMetaData,
    private val challengeRequestFactory: ChallengeRequestFactory,
    private val gluuStorageService: DeviceRegistry,
    private val backgroundNetworkAwareExecutionFlow: BackgroundNetworkAwareExecutionFlow
) {

    /**
     * Tink's point encoding can throw GeneralSecurityException, which escapes to the caller
     * instead of becoming a Failure.
     */
    @Throws(GeneralSecurityException::class)
    suspend fun getChallenge(
        keyHandle: KeyHandle,
        uid: String,
        sessionState: String,
        authKeyPublic: ECPublicKey,
    ): U2fRegistrationApiResult {
        val challengeResult =
            backgroundNetworkAwareExecutionFlow.execute {
                api.getRegistrationChallenge(
                    u2fConfig.registrationEndpoint,
                    u2fConfig.issuer,
                    uid,
                    sessionState
                )
            }
        // A failed response and a network failure both give the same Failure with code 60326.
        when (challengeResult) {
            is NetworkAwareResult.Failure, NetworkAwareResult.NetworkFailure -> {
                return U2fRegistrationApiResult.Failure(
                    U2fException("Enrollment failed", 60326)
                )
            }
            is NetworkAwareResult.Success -> {
                val challengeResponse = challengeResult.result
                // Every register request is mapped, but only the first is used, and an empty list
                // gives the same Failure with code 60326.
                val challengeParams = challengeResponse.registerRequests
                    .map { RegistrationRequestMessage(it.challenge, it.appId) }
                    .firstOrNull()
                    ?: return U2fRegistrationApiResult.Failure(
                        U2fException("Enrollment failed", 60326)
                    )
                val appParamHash = challengeParams.appId.toSha256()
                val challengeParamHash = challengeParams.challenge.toSha256()
                val rawKeyHandle = keyHandle.data
                // The uncompressed P-256 point is 65 bytes: a 0x04 prefix plus 32-byte X and Y
                // coordinates.
                val userPublicKey = EllipticCurves.pointEncode(
                    EllipticCurves.CurveType.NIST_P256,
                    EllipticCurves.PointFormatType.UNCOMPRESSED,
                    authKeyPublic.w
                )
                // With 32-byte digests, a 65-byte key and a 64-byte key handle, the size is 1 + 32
                // + 32 + 64 + 65 = 194, so the buffer is filled exactly.
                val bufferSize = 1 + appParamHash.size + challengeParamHash.size + rawKeyHandle.size + userPublicKey.size
                // The bytes follow the U2F registration layout: a zero reserved byte, application
                // hash, challenge hash, key handle, then public key. Reordering breaks the
                // signature the server checks.
                val dataToSign = ByteBuffer.allocate(bufferSize)
                    .put(0x00)
                    .put(appParamHash)
                    .put(challengeParamHash)
                    .put(rawKeyHandle)
                    .put(userPublicKey)
                    .array()
                // The request message is returned so the caller can pass it unchanged to
                // sendToken.
                return U2fRegistrationApiResult.AwaitingForSigning(challengeParams, dataToSign)
            }
        }
    }

    suspend fun sendToken(
        authKeyPublic: ECPublicKey,
        midUid: String,
        keyHandle: KeyHandle,
        certificate: X509Certificate,
        signature: ByteArray,
        registrationRequestMessage: RegistrationRequestMessage
    ): U2fRegistrationApiResult {
        val challengeRequest = challengeRequestFactory.create(
            registrationRequestMessage = registrationRequestMessage,
            userPublicKey = authKeyPublic,
            keyHandle = keyHandle,
            certificate = certificate,
            signature = signature
        )

        // successCheck makes the flow treat a delivered response whose isSuccess is false as a
        // failure.
        val enrollResult =
            backgroundNetworkAwareExecutionFlow.execute(
                AsyncActionData(
                    asyncAction = { api.sendChallengeToken(u2fConfig.registrationEndpoint, challengeRequest.toJson()) },
                    isSuccess = ::isOperationSuccessful
                )
            )
        when (enrollResult) {
            is NetworkAwareResult.Failure -> {
                // FailureAfterSuccess means the server answered but the success check rejected the
                // result, so the reported status goes into the message.
                if (enrollResult is NetworkAwareResult.FailureAfterSuccess) {
                    val operationResult = enrollResult.exception.result as U2fOperationResult
                    return U2fRegistrationApiResult.Failure(
                        U2fException(
                            "Enrollment failed, operation result ${operationResult.status}",
                            60327
                        )
                    )
                }
                // Other failures report the underlying exception message, and all sendToken
                // failures use code 60327.
                return U2fRegistrationApiResult.Failure(
                    U2fException(
                        "Enrollment failed, operation result ${enrollResult.e.message}",
                        60327
                    )
                )
            }
            is NetworkAwareResult.NetworkFailure -> {
                return U2fRegistrationApiResult.Failure(
                    U2fException(
                        "Enrollment failed",
                        60327
                    )
                )
            }
            is NetworkAwareResult.Success -> {
                // Saving only here keeps the registry free of key handles whose enrollment the
                // server did not confirm.
                gluuStorageService.saveKeyHandle(midUid, keyHandle)
                val operationResult = enrollResult.result as U2fOperationResult
                // The operation result's challenge field is what callers receive as the token.
                return U2fRegistrationApiResult.Success(operationResult.challenge)
            }
        }
    }

    companion object {
        /*
            The token submission counts as successful only when the operation result reports success.
         */
        private fun isOperationSuccessful(u2fOperationResult: U2fOperationResult): Boolean = u2fOperationResult.isSuccess
    }

}
