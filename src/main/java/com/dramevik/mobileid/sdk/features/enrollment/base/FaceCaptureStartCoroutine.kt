/*
 * Passes a face-capture error to the activity's feedback player, along with two callbacks. One
 * stops capture and offers a time-extension dialog. The other announces failure through the
 * accessibility reader.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomFaceCaptureInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import kotlinx.coroutines.launch

internal suspend fun faceCaptureStartCoroutine(activity: FaceCaptureActivity, captureError: CaptureError) {
    activity.feedbackPlayer.handleNextAction(activity, activity.intent.extras,
        { nextAction ->
            activity.lifecycleScope.launch { activity.stopCapture() }
            TimeExtensionAccessibilityDialog(
                activity,
                { activity.onTimeExtensionDeclined() },
                { activity.onTimeExtensionAccepted(nextAction) }
            ).show()
        },
        { activity.accessibilityReader.read(CustomFaceCaptureInfo.Failure) },
        CaptureTimeoutCheck(captureError)
    )
}
