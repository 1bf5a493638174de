package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.TrackingData

/**
 * Called with tracking data during capture.
 */
interface TrackingListener {
    fun onTracking(trackingData: TrackingData)
}
