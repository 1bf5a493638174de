/*
 * Callback contract through which a face capture reports its outcome, with one method for a
 * captured image and one for a failure.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage

/**
 * This interface has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This interface has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"), level = DeprecationLevel.WARNING)
interface FaceCaptureResultListener {

    /**
     * Success carries only the image, without the biometric info and extra Bundle that failures
     * receive.
     */
    fun onCaptureSuccess(image: FaceImage)
    fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle)

}
