/*
 * Registers a device with an issuing authority: register fetches a key bundle for the user, builds
 * a registration request, sends it to the authority URL and turns the reply into a success
 * carrying output data or a plain failure.
 */
package com.dramevik.mobileid.issuance.api.deviceregistration

import issuance.DeviceRegistrationData
import issuance.DeviceRegistrationRequest
import issuance.DeviceRegistrationRequests
import issuance.IssuanceBundleProvider
import issuance.KeyBundle
import issuance.LoggerDelegates
import issuance.RegistrationResult
import issuance.DeviceRegistrationRequest.PrimaryCredentialHolder

public class DeviceRegistrationApi(
    private val deviceRegistrationRequests: DeviceRegistrationRequests,
    private val issuanceBundleProvider: IssuanceBundleProvider,
) {
    private val log by LoggerDelegates.provideLogger()

    /**
     * Combines reply fields with the caller's primary credential ID, which comes from the input
     * rather than the reply; arguments are positional, so their order must match the output data
     * constructor.
     */
    private fun prepareSuccess(
        username: String,
        attestationCertificate: Map<String, String>,
        deviceRegistrationData: DeviceRegistrationData,
        primaryCredentialId: String,
        serverTime: Long,
        enrolmentCode: String
    ): DeviceRegistrationResult.Success = DeviceRegistrationResult.Success(
        DeviceRegistrationOutputData(
            username,
            deviceRegistrationData.credentialId(),
            primaryCredentialId,
            deviceRegistrationData.midUid(),
            deviceRegistrationData.jurisdictionId(),
            deviceRegistrationData.documentType(),
            serverTime,
            attestationCertificate,
            enrolmentCode
        )
    )

    /**
     * Returns Failure without sending anything when no key bundle is found; a failed send, or a
     * successful reply lacking registration data, also gives Failure.
     */
    public suspend fun register(
        deviceRegistrationInputModel: DeviceRegistrationInputModel
    ): DeviceRegistrationResult {
        // The same authority URL selects the key bundle here and, below, the destination of the
        // request.
        val keyBundle = issuanceBundleProvider.getKeyBundle(
            deviceRegistrationInputModel.userId,
            deviceRegistrationInputModel.authKeyAlias,
            deviceRegistrationInputModel.issuingAuthorityUrl
        ) ?: return DeviceRegistrationResult.Failure.also { log.e("Key bundle is empty") }
        // The app name is a fixed literal, not taken from the input.
        val deviceRegistrationRequest = DeviceRegistrationRequest(
            primaryCredentialHolder = PrimaryCredentialHolder(deviceRegistrationInputModel.primaryCredentialId),
            keyBundle = KeyBundle(keyBundle, 0),
            credentialId = deviceRegistrationInputModel.credentialId,
            appName = "DRAMEVIK"
        )
        val response = deviceRegistrationRequests.send(
            deviceRegistrationRequest,
            deviceRegistrationInputModel.issuingAuthorityUrl
        )

        return when (response) {
            is RegistrationResult.Success -> {
                // A successful reply can still lack registration data; that case is logged and
                // reported as Failure.
                val deviceRegistrationData = response.response.deviceRegistrationData()
                    ?: return DeviceRegistrationResult.Failure.also { log.e("DataGroup.DeviceRegistrationV1 not exists!") }

                prepareSuccess(
                    response.response.username(),
                    response.response.attestationCertificate(),
                    deviceRegistrationData, deviceRegistrationInputModel.primaryCredentialId,
                    response.serverTimestamp,
                    response.response.enrollmentCode()
                )
            }
            is RegistrationResult.Failure -> DeviceRegistrationResult.Failure
        }
    }
}
