package com.dramevik.mobileid.sdk.integrations.u2f.enrollment

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.networkexecutor.AsyncActionData
import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.integrations.u2f.AuthServerException
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import u2f.GluuDataService
import u2f.RegistrationRequestBuilder

/**
 * The U2fKeyEnrollment which is responsible for enrollment of the U2F Key. The enroll method should be called to initiate an enrollment of the key.
 * It uses an instance of [AuthorizationServerApi] to request a challenge for the enrollment code and then to send a signed registration request
 * built from the received challenge.
 *
 * Before the signed request is sent, the [GluuDataService.saveData] is used to save the [midUid] from the [enroll] call under the [midUid] key.
 */
@PublishedApi
internal class U2fKeyEnrollment(
    private val api: AuthorizationServerApi,
    private val u2fConfig: AuthorizationServerApi.U2fMetaData,
    private val challengeRequestFactory: RegistrationRequestBuilder,
    private val gluuStorageService: GluuDataService,
    private val backgroundNetworkAwareExecutionFlow: BackgroundNetworkAwareExecutionFlow
) {

    private val logger: Logger by MidSdkLoggerFactory()

    /**
     * Initiates the u2f key enrollment process.
     * @param midUid the unique uid of the mid credential of the user.
     * @param username the username of the credential created on the authorization server.
     * @param enrollmentCode the code required for the key enrollment
     * @param authKey the [AuthKeyPair] of the key which will be registered on authorization server.
     *
     * @return [GluuEnrollmentResult] which is one of:
     *
     * [GluuEnrollmentResult.AlreadyExists] In case the user is already registered for the [midUid].
     * [GluuEnrollmentResult.Failure] In case of an error, wrapping an [AuthServerException].
     * [GluuEnrollmentResult.Success] In case the enrollment was successfully completed.
     */
    suspend fun enroll(
        midUid: String,
        username: String,
        enrollmentCode: String,
        authKey: AuthKeyPair
    ): GluuEnrollmentResult {
        if (gluuStorageService.containsData(midUid)) {
            // Already registered
            logger.e("$midUid")

            return GluuEnrollmentResult.AlreadyExists
        }
        val response =
            backgroundNetworkAwareExecutionFlow.execute {
                api.getEnrollChallange(u2fConfig.registrationEndpoint, u2fConfig.issuer, username, enrollmentCode)
            }

        return when (response) {
            is NetworkAwareResult.Failure,
            NetworkAwareResult.NetworkFailure -> {
                GluuEnrollmentResult.Failure(AuthServerException(message = "", errorCode = 60326))
            }
            is NetworkAwareResult.Success ->
                continueU2fEnrollment(
                    response.result as AuthorizationServerApi.ChallengeResponse,
                    authKey,
                    midUid
                )
        }
    }

    private suspend fun continueU2fEnrollment(
        challengeResponse: AuthorizationServerApi.ChallengeResponse,
        authKey: AuthKeyPair,
        midUid: String
    ): GluuEnrollmentResult {
        gluuStorageService.saveData(midUid, midUid.toByteArray(Charsets.UTF_8))

        val signedRequest = challengeRequestFactory.buildSignedRequest(challengeResponse, authKey, midUid)
        val request =
            AsyncActionData(
                { api.sendChallengeToken(u2fConfig.registrationEndpoint, signedRequest.toJson()) },
                { it.isSuccess }
            )
        val response = backgroundNetworkAwareExecutionFlow.execute(request)

        return when (response) {
            is NetworkAwareResult.Failure ->
                if (response is NetworkAwareResult.FailureAfterSuccess<*>) {
                    val operationResult =
                        response.exception.result as AuthorizationServerApi.U2fOperationResult
                    GluuEnrollmentResult.Failure(AuthServerException("${operationResult.status}", 60327))
                } else {
                    GluuEnrollmentResult.Failure(AuthServerException("${response.e.message}", 60327))
                }

            is NetworkAwareResult.NetworkFailure -> GluuEnrollmentResult.Failure(AuthServerException("", 60327))
            is NetworkAwareResult.Success<*> -> GluuEnrollmentResult.Success
        }
    }

}
