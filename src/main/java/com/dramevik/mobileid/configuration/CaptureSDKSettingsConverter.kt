/*
 * Maps string-based capture options for enrollment, verification and unlock into the SDK's typed
 * liveness settings.
 */
package com.dramevik.mobileid.configuration

import com.dramevik.mobileid.common.configuration.capture.CaptureSDKOptions
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkSettings
import com.dramevik.mobileid.sdk.api.configuration.LivenessSettings
import com.dramevik.mobileid.sdk.api.configuration.LivenessType
import com.dramevik.mobileid.sdk.api.configuration.SecurityLevel

object CaptureSDKSettingsConverter {

    fun getCaptureSdkSettings(
        enrollmentOptions: CaptureSDKOptions,
        verificationOptions: CaptureSDKOptions,
        unlockOptions: CaptureSDKOptions
    ): CaptureSdkSettings {
        return CaptureSdkSettings(
            enrollment = getSettings(enrollmentOptions),
            verification = getSettings(verificationOptions),
            unlock = getSettings(unlockOptions)
        )
    }

    /**
     * livenessType and securityLevel are compared to each enum constant's toString with exact,
     * case-sensitive equality. A missing or misspelled value silently falls back to ACTIVE or
     * HIGH. Numeric options are passed positionally and unchanged, so their order must match the
     * LivenessSettings constructor.
     */
    private fun getSettings(options: CaptureSDKOptions) = LivenessSettings(
            LivenessType.values().firstOrNull { it.toString() == options.livenessType }
                ?: LivenessType.ACTIVE,
            options.targetsNumber,
            SecurityLevel.values().firstOrNull { it.toString() == options.securityLevel }
                ?: SecurityLevel.HIGH,
            options.numberOfAttempts,
            options.faceMatchingThreshold,
            options.faceAcquisitionTimeout
        )
}
