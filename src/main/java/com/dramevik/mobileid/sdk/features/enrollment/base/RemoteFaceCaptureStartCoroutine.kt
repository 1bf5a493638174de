/*
 * Starts remote face capture using liveness parameters taken from the activity's intent. On
 * success it saves the allowed number of attempts into the intent as maxFailsNumber; on failure it
 * passes the error type to the activity.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.LivenessParameters
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureStartedResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomFaceCaptureInfo

/** Starts remote face capture */
class RemoteFaceCaptureStartCoroutine(private val activity: RemoteFaceCaptureActivity) {

    suspend operator fun invoke() {
        // The cast is to a non-null type, so a missing or mismatched extra throws here.
        val livenessParameters =
            activity.intent.getSerializableExtra("LivenessParameters") as LivenessParameters
        val result: CaptureStartedResult =
            activity.faceCaptureListener.startCapture(activity, livenessParameters)

        // The start is announced before the result is checked, so it is read even when capture
        // fails to start.
        activity.accessibilityReader.read(CustomFaceCaptureInfo.Start)
        when (result) {
            is CaptureStartedResult.Success -> {
                activity.intent.putExtra(
                    "maxFailsNumber",
                    result.livenessSettings.numberOfAttempts,
                )
            }
            is CaptureStartedResult.Failure -> activity.onCaptureError(result.captureErrorType)
        }
    }
}
