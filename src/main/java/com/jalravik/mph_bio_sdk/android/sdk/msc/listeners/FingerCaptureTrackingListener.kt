/*
 * Single-method callback that receives finger tracking data as a list.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FingerTracking

interface FingerCaptureTrackingListener {

    fun onTracking(trackingInfo: List<FingerTracking>)
}
