/*
 * Holds the analytics record for a failed finger capture that uses cross-matching, pairing the
 * capture mode and error with attempt, timing, quality, liveness and tracking data.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.EventType
import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * status defaults to Result.FAILURE and type defaults to EventType.CAPTURE, so callers set only
 * the remaining fields.
 */
internal data class FingerCrossMatchingCaptureFailure(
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
    val datFiles: List<String>,
    val crossmatchingThreshold: Long,
    val maxNumberOfCaptures: Int,
    val crossmatchingScores: Long,
    val fingerTrackingBoxes: List<FingerBox>,
    val deviceCalibrated: Boolean
)
