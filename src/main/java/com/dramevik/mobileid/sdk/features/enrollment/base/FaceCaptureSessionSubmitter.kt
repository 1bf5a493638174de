package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettingsResult

/**
 * Opens the transaction's live capture session with the enrollment liveness settings: the liveness
 * type is sent as the mode, the security level and number of targets in the body. Settings that can't
 * be read give an UNKNOWN_ERROR result without a request.
 */
class FaceCaptureSessionSubmitter(
    apiProvider: EnrollmentApiProvider,
    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider
) : MetadataSubmitter {

    private val api = apiProvider.otpService

    override suspend fun submit(transactionId: String, authorization: String): EnrollmentBase {
        val settings = when (val result = faceCaptureConfigurationProvider.getConfiguration(FaceCaptureProcess.Enrollment)) {
            is LivenessSettingsResult.Success -> result.livenessSettings
            is LivenessSettingsResult.Failure -> return SubmitErrorResult(listOf(VerificationErrorCode.UNKNOWN_ERROR))
        }
        val body = mutableMapOf("securityLevel" to settings.securityLevel.name)
        settings.targetsNumber?.let { body["targetsNumber"] = it.toString() }
        return MetadataSubmitter.fromResponse(
            api.startLiveCaptureSession(transactionId, authorization, settings.livenessType.name, body).execute()
        )
    }
}
