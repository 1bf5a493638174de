package com.dramevik.mobileid.sdk.api.configuration

/**
 * Configuration of face capture.
 */
data class CaptureSdkSettings(
    val enrollment: LivenessSettings = LivenessSettings.default(),
    val verification: LivenessSettings = LivenessSettings.default(),
    val unlock: LivenessSettings = LivenessSettings.default()
)
