/*
 * Callback that hands a FingerCaptureInfo to its one method, onCaptureInfo.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo

interface FingerCaptureFeedbackListener {
    fun onCaptureInfo(captureInfo: FingerCaptureInfo)
}
