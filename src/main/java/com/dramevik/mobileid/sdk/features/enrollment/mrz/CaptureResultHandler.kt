package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzResult

internal class CaptureResultHandler(

    private val activity: CaptureMrzActivity,
) {

    suspend fun handle(result: CaptureMrzResult) {
        when (result) {
            is CaptureMrzResult.Scanning -> {
                activity.log.i("CaptureMrzResult.Scanning")
            }

            is CaptureMrzResult.Success -> {
                activity.log.i("CaptureMrzResult.Success")
                activity.finishProcessWithSuccess(result.mrzLines)
            }

            is CaptureMrzResult.Error -> {
                activity.log.i("CaptureMrzResult.Error, ${result.mrzError}")
                activity.finishWithError(result.mrzError)
            }

            is CaptureMrzResult.TimeOut -> {
                activity.log.i("CaptureMrzResult.TimeOut")
                activity.finishWithError(MrzError.Timeout)
            }

            is CaptureMrzResult.AccessibilityAdditionalTry -> {
                activity.log.i("CaptureMrzResult.AccessibilityAdditionalTry")
                activity.captureMrzViewModel.onPause()
                activity.showAccessibilityDialog()
            }
        }
    }
}
