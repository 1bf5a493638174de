/*
 * Bundles the liveness check options into one immutable value, and the companion object offers a
 * ready-made preset.
 */
package com.dramevik.mobileid.sdk.api.configuration

import java.util.concurrent.TimeUnit

data class LivenessSettings(
    val livenessType: LivenessType,
    val targetsNumber: Int,
    val securityLevel: SecurityLevel,
    val numberOfAttempts: Int,
    val faceMatchingThreshold: Long,
    val faceAcquisitionTimeout: Long
) {

    companion object {

        /**
         * Builds a new instance on each call: active liveness, three targets, low security and
         * three attempts, with the 30-second timeout converted to 30000 milliseconds.
         */
        fun default(): LivenessSettings {
            return LivenessSettings(
                livenessType = LivenessType.ACTIVE,
                targetsNumber = 3,
                securityLevel = SecurityLevel.LOW,
                numberOfAttempts = 3,
                faceMatchingThreshold = 3500,
                faceAcquisitionTimeout = TimeUnit.SECONDS.toMillis(30)
            )
        }
    }
}
