/*
 * Callback contract for finger capture outcomes, whose failure method takes the same three
 * arguments as the face result listener's.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import android.os.Bundle
import com.dramevik.smartsdk.capture.FingerCaptureResult
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage

interface FingerCaptureResultListener {

    /**
     * Success delivers several images alongside the FingerCaptureResult.
     */
    fun onCaptureSuccess(images: List<MorphoImage>, captureResult: FingerCaptureResult)
    fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle)

}
