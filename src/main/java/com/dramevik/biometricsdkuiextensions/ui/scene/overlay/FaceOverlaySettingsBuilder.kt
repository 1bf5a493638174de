/*
 * Each field starts at a default and may be reassigned; build() copies the current values into a
 * FaceOverlaySettings.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.graphics.Color

class FaceOverlaySettingsBuilder {
    /**
     * Color.parseColor turns the hex default into a packed int and throws IllegalArgumentException
     * on a malformed string.
     */
    var backgroundColor = Color.parseColor(FaceOverlaySettings.DEFAULT_COLOR_BACKGROUND)
    var backgroundAlpha = FaceOverlaySettings.DEFAULT_ALPHA
    /**
     * An empty block leaves every progress bar default in place.
     */
    var progressBar = progressBarSettings {}
    var scanningFeedback = FaceOverlaySettings.DEFAULT_SCANNING_FEEDBACK

    fun build() = FaceOverlaySettings(backgroundColor, backgroundAlpha, progressBar, scanningFeedback)
}
