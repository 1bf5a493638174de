/*
 * Models one failed finger capture as an immutable analytics record. Status defaults to FAILURE
 * and type to CAPTURE, so callers pass only the capture details.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.EventType
import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Data class equality, hashCode and copy compare every constructor field, including the maps and
 * lists.
 */
data class FingerCaptureFailure(
    val mode: BioCaptureMode,
    val captureError: CaptureError,
    val imageCount: Int,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val segmentationQuality: Map<String, Int>,
    val type: EventType = EventType.CAPTURE,
    val livenessInfo: Map<String, Any>,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val maxNumberOfCaptures: Int,
    val datFiles: List<String>,
    val fingerTrackingBoxes: List<FingerBox>,
    val deviceCalibrated: Boolean
)
