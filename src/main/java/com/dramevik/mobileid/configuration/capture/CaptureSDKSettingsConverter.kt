/*
 * Converts the app's raw per-flow CaptureSDKOptions into the SDK's CaptureSdkSettings, one
 * LivenessSettings per flow. Enum-valued options are resolved by text, with fixed fallbacks when
 * the text names no constant; numeric options pass through unchanged.
 */
package com.dramevik.mobileid.configuration.capture

import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkSettings
import com.dramevik.mobileid.sdk.api.configuration.LivenessSettings
import com.dramevik.mobileid.sdk.api.configuration.LivenessType
import com.dramevik.mobileid.sdk.api.configuration.SecurityLevel

internal object CaptureSDKSettingsConverter {

    /**
     * The verification options fill the verification slot; the caller passes
     * onlineAuthentication here.
     */
    fun getCaptureSdkSettings(enrollmentOptions : CaptureSDKOptions,
                              verificationOptions : CaptureSDKOptions,
                              unlockOptions : CaptureSDKOptions) = CaptureSdkSettings (
            enrollment = getSettings(enrollmentOptions),
            verification = getSettings(verificationOptions),
            unlock = getSettings(unlockOptions)
    )

    private fun getSettings(options : CaptureSDKOptions) : LivenessSettings {
        // Compares each constant's toString with the configured text, case-sensitively; an
        // unmatched or misspelled value silently yields PASSIVE_VIDEO instead of failing.
        val livenessType = LivenessType.values().firstOrNull {
            it.toString() == options.livenessType
        } ?: LivenessType.PASSIVE_VIDEO
        val targetsNumber = options.targetsNumber
        // Same lookup for the security level, but unmatched text falls back to HIGH, not to the
        // VERY_HIGH2 default of CaptureSDKOptions.
        val securityLevel = SecurityLevel.values().firstOrNull {
            it.toString() == options.securityLevel
        } ?: SecurityLevel.HIGH
        val numberOfAttempts = options.numberOfAttempts
        val faceMatchingThreshold =  options.faceMatchingThreshold
        val faceAcquisitionTimeout =  options.faceAcquisitionTimeout
        return LivenessSettings(
                livenessType = livenessType,
                targetsNumber = targetsNumber,
                securityLevel = securityLevel,
                numberOfAttempts = numberOfAttempts,
                faceMatchingThreshold = faceMatchingThreshold,
                faceAcquisitionTimeout = faceAcquisitionTimeout
        )
    }
}
