/*
 * Maps capture errors to exceptions. AuthenticationError gives a score exception with a message
 * such as "Score: 42". Every other case gives a technical exception naming its CaptureError, which
 * is UNKNOWN for all but GeneralError.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model

import com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions.BioSdkAuthenticationScoreException
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions.BioSdkTechnicalException

object BioSdkErrorConverter {
    fun getException(bioSdkCaptureError: BioSdkCaptureError): Exception =
        when (bioSdkCaptureError) {
            is BioSdkCaptureError.AuthenticationError -> BioSdkAuthenticationScoreException("Score: ${bioSdkCaptureError.score}")
            else -> BioSdkTechnicalException("General problem: ${bioSdkCaptureError.captureError.name}")
        }
}
