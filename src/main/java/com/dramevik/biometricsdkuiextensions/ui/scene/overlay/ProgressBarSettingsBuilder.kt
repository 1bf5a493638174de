/*
 * Both colours start parsed from the hex defaults and may be reassigned before build() copies them
 * into a ProgressBarSettings.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.graphics.Color

class ProgressBarSettingsBuilder {
    var progressFill = Color.parseColor(ProgressBarSettings.DEFAULT_COLOR_PROGRESS_FILL)
    var progressBackground = Color.parseColor(ProgressBarSettings.DEFAULT_COLOR_PROGRESS_BACKGROUND)

    fun build() = ProgressBarSettings(progressFill, progressBackground)
}
