package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking

/**
 * This interface has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This interface has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"), level = DeprecationLevel.WARNING)
fun interface FaceCaptureTrackingListener {

    /**
     * Receives tracking data for the current capture as a list of FaceTracking entries.
     */
    fun onTracking(trackingInfo: List<FaceTracking>)
}
