/*
 * Models one finger cross-matching capture as an immutable analytics record. Status defaults to
 * SUCCESS and type to CAPTURE.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.EventType
import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

/**
 * Unlike FingerCaptureFailure, it has no captureError field. It adds a cross-matching threshold
 * and scores, both held as Long.
 */
data class FingerCrossMatchingCapture(
    val mode: BioCaptureMode,
    val imageCount: Int,
    val status: Result = Result.SUCCESS,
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
    val deviceCalibrated: Boolean,
)
