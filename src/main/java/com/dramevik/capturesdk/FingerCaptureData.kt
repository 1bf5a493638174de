package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.event.FingerBox
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

data class FingerCaptureData(
        val mode: BioCaptureMode,
        val locationToQuality: Map<String, Int>,
        val livenessInfoMapping: Map<String, Any>,
        val captureDuration: Long,
        val crossmatchingThreshold: Long,
        val maxNumberOfCaptures: Int,
        val attemptGroupUuid: String,
        val attemptNumber: Int,
        val datFiles: List<String>,
        val fingerTrackingBoxes: List<FingerBox>,
        val deviceCalibrated: Boolean,
)
