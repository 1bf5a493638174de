/*
 * Models the ways a biometric capture can fail as a sealed hierarchy. Each case carries a
 * CaptureError code, so callers can match every case with when and turn any of them into an
 * Exception through toException.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

sealed class BioSdkCaptureError(val captureError: CaptureError, extraInfo: Bundle = Bundle()) {
    class GeneralError(captureError: CaptureError, extraInfo: Bundle = Bundle()) : BioSdkCaptureError(captureError, extraInfo)
    /**
     * Uses the UNKNOWN code; toString gives the reason, for example "Missing parameter threshold"
     * when built with THRESHOLD_PARAM_NAME.
     */
    class MissingParameterError(private val parameterName: String) : BioSdkCaptureError(CaptureError.UNKNOWN) {
        override fun toString(): String = "Missing parameter $parameterName"

        companion object {
            const val THRESHOLD_PARAM_NAME = "threshold"
        }
    }

    class DetectionError(val exception: String) : BioSdkCaptureError(CaptureError.UNKNOWN)

    object UserNotEnrolled: BioSdkCaptureError(CaptureError.UNKNOWN)

    object LkmsLicenseNotActivated : BioSdkCaptureError(CaptureError.UNKNOWN)
    object EmptyData : BioSdkCaptureError(CaptureError.UNKNOWN)

    class AuthenticationError(
        val score: Long,
        val threshold: Long?,
        val exception: String = ""
    ) : BioSdkCaptureError(CaptureError.UNKNOWN) {
        override fun toString(): String = "AuthenticationError[score = $score, errorMessage = $exception]"
    }

    /**
     * Only AuthenticationError becomes a score exception; all other cases, lifecycle errors
     * included, become technical exceptions.
     */
    fun toException(): Exception = BioSdkErrorConverter.getException(this)
}
