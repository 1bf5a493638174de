package com.dramevik.biometricsdkuiextensions.settings

import android.graphics.Color

class GradientBuilder {
    /**
     * color start for linear gradient drawable
     */
    var colorStart: Int = Color.parseColor("#38ddb8")
    /**
     * color end for linear gradient drawable
     */
    var colorEnd: Int = Color.parseColor("#189482")

    /**
     * Defaults give a linear gradient from the start color to the end color.
     */
    fun build() = Gradient(colorStart, colorEnd)
}
