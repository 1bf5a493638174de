/*
 * Three inline DSL helpers, each creating a fresh builder, applying the caller's lambda to it as
 * receiver and returning what its build produces.
 */
@file:JvmName("SettingsDSLKt")

package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedbackBuilder

/**
 * Since this is inline, a return inside fill leaves the caller's function and skips build.
 */
inline fun resultSettings(fill: ResultSettingsBuilder.() -> Unit): ResultSettings {
    val builder = ResultSettingsBuilder()
    builder.fill()
    return builder.build()
}

inline fun deviceVerticalTiltFeedback(fill: DeviceVerticalTiltFeedbackBuilder.() -> Unit): DeviceVerticalTiltFeedback {
    val builder = DeviceVerticalTiltFeedbackBuilder()
    builder.fill()
    return builder.build()
}

inline fun captureDelay(fill: CaptureDelaySettingsBuilder.() -> Unit): CaptureDelaySettings {
    val builder = CaptureDelaySettingsBuilder()
    builder.fill()
    return builder.build()
}
