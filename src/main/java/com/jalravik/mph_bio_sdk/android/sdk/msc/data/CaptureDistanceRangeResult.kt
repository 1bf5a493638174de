package com.jalravik.mph_bio_sdk.android.sdk.msc.data

/**
 * Result of asking for the finger capture distance range: [CaptureDistanceRangeSuccess] or
 * [CaptureDistanceRangeUnavailable].
 */
sealed class CaptureDistanceRangeResult
