package com.dramevik.mobileid.common.configuration.capture

import com.google.gson.annotations.SerializedName

class CaptureSDKOptions(
    @SerializedName("livenessType") val livenessType: String = "HIGH",
    @SerializedName("targetsNumber") val targetsNumber: Int = CAPTURE_SDK_TARGETS_NUMBER_DEFAULT,
    @SerializedName("securityLevel") val securityLevel: String = "VERY_HIGH2",
    @SerializedName("numberOfAttempts") val numberOfAttempts: Int = CAPTURE_SDK_ATTEMPTS_NUMBER_DEFAULT,
    @SerializedName("faceMatchingThreshold") val faceMatchingThreshold: Long = CAPTURE_SDK_THRESHOLD_DEFAULT,
    @SerializedName("faceAcquisitionTimeout") val faceAcquisitionTimeout: Long = CAPTURE_SDK_TIMEOUT_DEFAULT_MS
) {
    companion object {
        const val CAPTURE_SDK_ATTEMPTS_NUMBER_DEFAULT = 3
        const val CAPTURE_SDK_TARGETS_NUMBER_DEFAULT = 3

        const val CAPTURE_SDK_THRESHOLD_DEFAULT: Long = 3500
        const val CAPTURE_SDK_TIMEOUT_DEFAULT_MS: Long = 120000
    }
}
