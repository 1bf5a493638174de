package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.MorphoDocumentRegion

/**
 * Receives the document regions tracked during a document capture.
 */
fun interface DocumentCaptureTrackingListener {
    fun onTracking(list: List<MorphoDocumentRegion>?)
}
