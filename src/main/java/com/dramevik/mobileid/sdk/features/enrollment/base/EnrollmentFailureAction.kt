package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity

/**
 * Reports document capture failure, then clears captured barcodes and images so a retry starts
 * empty.
 */
class EnrollmentFailureAction(private val activity: CaptureIdBackImageActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.enrollmentListener.onEnrollmentFailure(ErrorCode(60302))
        viewModel.barcodes.clear()
        viewModel.documentImages.clear()
    }
}
