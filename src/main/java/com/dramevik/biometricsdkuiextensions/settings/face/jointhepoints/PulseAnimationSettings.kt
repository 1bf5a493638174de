/*
 * Holds the pointer's pulse-wave options; PulseAnimationSettingsBuilder.build fills them
 * positionally.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import androidx.annotation.ColorInt

data class PulseAnimationSettings(
    val waves: Int,
    @ColorInt val color: Int,
    val minAlpha: Float,
    val maxAlpha: Float
)
