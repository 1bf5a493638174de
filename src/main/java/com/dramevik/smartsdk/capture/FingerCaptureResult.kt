/*
 * Pairs a finger liveness verdict with its quality score as a Double.
 */
package com.dramevik.smartsdk.capture

data class FingerCaptureResult(
    val livenessResult: FingerLivenessResult,
    val qualityScore: Double
)
