/*
 * Callback receiving a CurrentCaptureDistance. Unlike a fun interface, it cannot be passed as a
 * lambda from Kotlin.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.CurrentCaptureDistance

interface FingerCaptureCurrentDistanceListener {
    fun onCurrentCaptureDistance(currentCaptureDistance: CurrentCaptureDistance)
}
