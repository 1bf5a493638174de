/*
 * Callback that receives tracking data from the capture process.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.TrackingData

fun interface TrackingListener {
    fun onTracking(trackingData: TrackingData)
}
