package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.State
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class NfcPhaseMapper: EnrollmentStepProvider {

    override val name: String = "NFC_PHASE"

    override val priority: Int
        get() = 0

    override fun toEnrollmentStep(
        lastResponse: TransactionResponse
    ): EnrollmentStableBase {
        val nfcSessionId = lastResponse.nfcSessionId
        require(nfcSessionId != null) {
            "The step NFC_PROCESSING expects parameters: nfcSessionId"
        }

        return IpvFailureStep(
            nfcSessionId = nfcSessionId,
            state = lastResponse.status.states["NFC_PHASE"] as State?,
            errors = SubmissionErrorMapper.extractErrorCodes(lastResponse)
        )
    }
}
