package com.dramevik.mobileid.enrollment.flow

import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.base.registration.submit.CustomSubmission
import com.dramevik.mobileid.enrollment.flow.disability.items.DisabilityItem
import lib.bio.capture.sdk.api.model.mode.CaptureMode

/**
 * Submits the finger step of the registration to the enrollment's IPV engine: the hands that were
 * captured (null when none was) and the fingers that cannot be captured; gives the next step.
 * The engine is looked up when the step is submitted (it lives in the enrollment SDK's Koin).
 */
class FlowController(private val engine: () -> IpvEngine) {

    suspend operator fun invoke(
        capturedHands: List<CaptureMode>?,
        disabilityList: List<DisabilityItem> = emptyList()
    ): UiEnrollmentStep = engine().submitData(
        CustomSubmission(
            FINGERS_PATH,
            mapOf(
                "capturedHands" to capturedHands.orEmpty().map { it.name },
                "disabilities" to disabilityList.map { it.finger }
            )
        )
    )

    companion object {
        const val FINGERS_PATH = "fingers"
    }
}
