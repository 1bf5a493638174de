package com.jalravik.mph_bio_sdk.android.sdk.msc.data

/**
 * Resulting class with the specific capture distances.
 * Contains an instance of a [CaptureDistanceRange] class with a success indicator
 */
class CaptureDistanceRangeSuccess(
    val captureDistanceRange: CaptureDistanceRange
) : CaptureDistanceRangeResult()
