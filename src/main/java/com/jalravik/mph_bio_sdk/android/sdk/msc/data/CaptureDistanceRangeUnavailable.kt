package com.jalravik.mph_bio_sdk.android.sdk.msc.data

/**
 * Resulting class with the status of being unavailable.
 * Contains an instance of a string with the reason why it is unavailable
 */
class CaptureDistanceRangeUnavailable (
    val reason: String = "The device is not calibrated for this feature"
) : CaptureDistanceRangeResult()
