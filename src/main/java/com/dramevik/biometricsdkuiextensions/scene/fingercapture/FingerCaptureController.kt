/*
 * Receives finger capture events: tracked finger positions, new capture feedback and changes to
 * the current capture distance.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FingerTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo

interface FingerCaptureController {
    fun onTracking(trackingPoints: List<FingerTracking>)

    fun onNewFeedback(feedback: FingerCaptureInfo)

    fun onCurrentCaptureDistanceChanged(distance: Float)
}
