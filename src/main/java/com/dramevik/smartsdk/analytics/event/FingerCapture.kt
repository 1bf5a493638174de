/*
 * Immutable record of a finger capture, with segmentation quality per key, liveness data, attempt
 * grouping, file names and tracked finger boxes.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.EventType
import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

/**
 * status defaults to Result.SUCCESS and type to EventType.CAPTURE, so both need passing only when
 * they differ.
 */
data class FingerCapture(
    val mode: BioCaptureMode,
    val imageCount: Int,
    val status: Result = Result.SUCCESS,
    val duration: Long,
    val segmentationQuality: Map<String, Int>,
    val type: EventType = EventType.CAPTURE,
    val livenessInfo: Map<String, Any>,
    val attemptGroupUuid:String,
    val attemptNumber:Int,
    val maxNumberOfCaptures:Int,
    val datFiles:List<String>,
    val fingerTrackingBoxes:List<FingerBox>,
    val deviceCalibrated:Boolean
)
