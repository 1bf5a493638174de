/*
 * Submits remote face-capture metadata through the activity's listener and logs the result. It
 * then either navigates to the returned UI step or passes the error type to the activity's
 * capture-error handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult

internal suspend fun metadataSendingCoroutine(
    activity: RemoteFaceCaptureActivity,
    success: RemoteFaceCaptureResult.Success
) {
    val result = activity.faceCaptureListener.submitMetadata(success)
    activity.log.d("Metadata sending result: $result")
    // A result that is neither of these two kinds falls through with no action.
    when (result) {
        is EnrollmentStepResult.UiStepResult -> {
            activity.enrollmentNavigator.navigate(result.uiEnrollmentStep)
        }
        is EnrollmentStepResult.CaptureErrorResult ->
            activity.onCaptureError(result.captureErrorType)
    }
}
