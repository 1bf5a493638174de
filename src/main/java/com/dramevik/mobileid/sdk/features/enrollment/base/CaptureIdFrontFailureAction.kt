package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity

class CaptureIdFrontFailureAction(private val activity: CaptureIdFrontActivity) : () -> Unit {
    override fun invoke() {
        with(activity.viewModel) {
            enrollmentCrisisManagementCenter.onEnrollmentFailure(ErrorCode(60302))
            counterAttempt.clear()
            flipRequestCounter.clear()
        }
    }
}
