/*
 * Turns a transaction response into a face liveness enrollment step named
 * LIVENESS_METADATA_MATCHING, with priority zero.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class LivenessMetadataMatchingFactory : EnrollmentStepProvider {

    override val name: String = "LIVENESS_METADATA_MATCHING"
    override val priority: Int = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase =
        lastResponse.run {
            // Both the session id and the liveness parameters are required. If either is null,
            // this throws IllegalArgumentException, so no step is built from partial data.
            if (faceLiveCaptureSessionId == null || livenessParameters == null)
                throw IllegalArgumentException("The step LIVENESS_METADATA_MATCHING expects parameters: faceLiveCaptureSessionId, livenessParameters")

            FaceLivenessEnrollmentStep(faceLiveCaptureSessionId, livenessParameters)
        }

}
