/*
 * Builds liveness settings from locally held per-process values, with no network call.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

import com.dramevik.android.commons.log.Logger

class LocalFaceCaptureConfigurationProvider(
    private val localFaceCaptureSdkSettings: LocalFaceCaptureSdkSettings
) : FaceCaptureConfigurationProvider {

    private val log: Logger by com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    /**
     * Always returns Success: no path here produces a Failure.
     */
    override suspend fun getConfiguration(process: FaceCaptureProcess): LivenessSettingsResult = with(log) {
        // Online authentication reads the verification block, not one named after the process.
        val localFaceCaptureSettings = when (process) {
            FaceCaptureProcess.Enrollment -> localFaceCaptureSdkSettings.enrollment
            FaceCaptureProcess.OnlineAuth -> localFaceCaptureSdkSettings.verification
            FaceCaptureProcess.Unlock -> localFaceCaptureSdkSettings.unlock
        }
        LivenessSettingsResult.Success(
            LivenessSettings(
                LivenessType.valueOf(localFaceCaptureSettings.livenessType),
                localFaceCaptureSettings.targetsNumber,
                SecurityLevel.valueOf(localFaceCaptureSettings.securityLevel),
                localFaceCaptureSettings.numberOfAttempts,
                localFaceCaptureSettings.matchingThreshold,
                localFaceCaptureSettings.faceAcquisitionTimeout
            )
        )
    }
}
