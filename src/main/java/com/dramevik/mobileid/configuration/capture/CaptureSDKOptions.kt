/*
 * Per-flow liveness options as read from JSON, kept as raw strings and numbers;
 * CaptureSDKSettingsConverter later matches the two strings against SDK enum constants. Every
 * parameter has a default, so a key missing from the JSON leaves the matching default below in
 * place.
 */
package com.dramevik.mobileid.configuration.capture

import com.google.gson.annotations.SerializedName

class CaptureSDKOptions (
		@SerializedName("livenessType")
		val livenessType: String = "HIGH",
		@SerializedName("targetsNumber")
		val targetsNumber: Int = CAPTURE_SDK_TARGETS_NUMBER_DEFAULT,
		@SerializedName("securityLevel")
		val securityLevel: String = "VERY_HIGH2",
		@SerializedName("numberOfAttempts")
		val numberOfAttempts : Int = CAPTURE_SDK_ATTEMPTS_NUMBER_DEFAULT,
		@SerializedName("faceMatchingThreshold")
		val faceMatchingThreshold : Long = CAPTURE_SDK_THRESHOLD_DEFAULT,
		@SerializedName("faceAcquisitionTimeout")
		val faceAcquisitionTimeout : Long = CAPTURE_SDK_TIMEOUT_DEFAULT_MS
) {
    companion object {
        const val CAPTURE_SDK_TARGETS_NUMBER_DEFAULT = 3
        const val CAPTURE_SDK_ATTEMPTS_NUMBER_DEFAULT = 3
		const val CAPTURE_SDK_THRESHOLD_DEFAULT = 3500L
        /**
         * 120000 ms is 120 seconds.
         */
        const val CAPTURE_SDK_TIMEOUT_DEFAULT_MS = 120000L
    }
}
