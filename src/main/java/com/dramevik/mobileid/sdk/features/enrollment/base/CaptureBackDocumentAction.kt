package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.RegistrationStep
import kotlinx.coroutines.flow.update

class CaptureBackDocumentAction(private val owner: CaptureIdFrontViewModel) {
    suspend fun execute() {
        with(owner) {

            log.i("Going to capture back document")

            this.counterAttempt.clear()

            this.flipRequestCounter.clear()

            if (this.processing) {
                this.enrollmentNavigator.navigate(RegistrationStep.ErrorStep.FatalErrorStep())
            } else {
                this.enrollmentNavigator.navigate(this.ipvEngine.captureBackDocumentStep())
            }
            busyFlow.update { true }
        }
    }
}
