/*
 * Fans each capture outcome out to every listener in a fixed list, calling them synchronously on
 * the caller's thread in list order.
 */
package com.dramevik.capturesdk

import android.os.Bundle

import com.dramevik.smartsdk.capture.FingerCaptureResult
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener

/**
 * Dispatches events to registered [FingerCaptureResultListener]
 */
class CaptureResultDispatcher(val listeners: List<FingerCaptureResultListener>) {
    fun notifyCaptureFailure(error: CaptureError, biometricInfo: IBiometricInfo, extras: Bundle) {
        // An exception thrown by one listener ends the loop, so later listeners in the list are
        // not notified; an empty list makes the call do nothing.
        listeners.forEach {
            it.onCaptureFailure(error, biometricInfo, extras)
        }
    }

    fun notifyCaptureSuccess(images: List<MorphoImage>, fingerCaptureResult: FingerCaptureResult) {
        listeners.forEach {
            it.onCaptureSuccess(images, fingerCaptureResult)
        }
    }
}
