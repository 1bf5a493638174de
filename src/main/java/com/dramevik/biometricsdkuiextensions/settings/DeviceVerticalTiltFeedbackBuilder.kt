/*
 * Mutable builder preset to enabled, a near-white background, black image and text, and a bundled
 * string; build() copies the current values into an immutable DeviceVerticalTiltFeedback.
 */
package com.dramevik.biometricsdkuiextensions.settings

import android.graphics.Color

import com.dramevik.biometricsdkuiextensions.R

class DeviceVerticalTiltFeedbackBuilder {

    var enabled = true
    var colorBackground = Color.parseColor("#FAFAFA")
    var colorImage = Color.parseColor("#000000")
    var colorText = Color.parseColor("#000000")
    var textResId: Int = R.string.device_vertical_tilt_feedback

    fun build() = DeviceVerticalTiltFeedback(enabled, colorBackground, colorImage, colorText, textResId)
}
