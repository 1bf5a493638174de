/*
 * Per-process face capture values stored as plain strings and numbers.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

import java.util.concurrent.TimeUnit

class LocalFaceCaptureSettings(
    val livenessType: String,
    val targetsNumber: Int,
    val securityLevel: String,
    val numberOfAttempts: Int,
    val faceAcquisitionTimeout: Long,
    val matchingThreshold: Long
) {
    companion object {
        /**
         * Defaults: active liveness, 3 targets, low security, 3 attempts, timeout 30 and threshold
         * 3500.
         */
        fun createDefault() = LocalFaceCaptureSettings(
            "ACTIVE",
            3,
            "LOW",
            3,
            TimeUnit.SECONDS.toSeconds(30),
            3500
        )
    }
}
