/*
 * Holds mutable pulse defaults of 2 white waves with alpha from 0.4 to 0.8, read into
 * PulseAnimationSettings only when build runs.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import android.graphics.Color
import androidx.annotation.ColorInt

class PulseAnimationSettingsBuilder {

    var waves = 2

    var minAlpha = 0.4f

    var maxAlpha = 0.8f

    @ColorInt
    var color: Int = Color.parseColor("#FFFFFF")

    fun build() = PulseAnimationSettings(
        waves, color, minAlpha, maxAlpha
    )
}
