package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity

/**
 * Reports document capture failure, then clears the capture and flip attempt counters so a retry
 * starts from zero.
 */
internal class EnrollmentFailureAction(private val activity: CaptureIdBackImageActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.enrollmentCrisisManagementCenter.onEnrollmentFailure(ErrorCode(60302))
        viewModel.counterAttempt.clear()
        viewModel.flipRequestCounter.clear()
    }
}
