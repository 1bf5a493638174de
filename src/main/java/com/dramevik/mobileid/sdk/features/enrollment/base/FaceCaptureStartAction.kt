package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal class FaceCaptureStartAction(
    private val activity: FaceCaptureActivity,
    private val captureParams: EnrollmentRetryHandler.RetryReason,
) : () -> Unit {
    override fun invoke() {
        (activity.feedbackPlayer as ErrorScreenNavigator).run {
            showErrorScreen(captureParams, activity, activity.intent.extras)
        }
    }
}
