package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult

private suspend fun metadataSendingCoroutine(
    activity: RemoteFaceCaptureActivity,
    success: RemoteFaceCaptureResult.Success
) {
    // The result is logged before branching, so both outcomes are traced.
    val result = activity.viewModel.submitMetadata(success)
    activity.logger.d("Metadata sending result: $result")
    when (result) {
        is EnrollmentStepResult.UiStepResult -> {
            // The progress dialog is dismissed only before navigating. The capture-error branch
            // leaves it to handleCaptureError.
            activity.progressDialog.dismiss()
            activity.enrollmentNavigator.navigate(result.uiEnrollmentStep)
        }
        is EnrollmentStepResult.CaptureErrorResult ->
            activity.handleCaptureError(result.captureErrorType)
    }
}
