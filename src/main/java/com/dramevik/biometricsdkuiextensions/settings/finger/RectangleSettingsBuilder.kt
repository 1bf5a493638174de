/*
 * Mutable rectangle options, defaulting to a white stroke of width 17, copied into
 * RectangleSettings by build.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import android.graphics.Color

class RectangleSettingsBuilder{
    var color = DEFAULT_COLOR
    var strokeWidth = DEFAULT_WIDTH
    /**
     * Starts from the corner radius builder's defaults, because the lambda passed here sets
     * nothing.
     */
    var cornerRadius = cornerRadiusSettings { }

    fun build() = RectangleSettings(color, strokeWidth, cornerRadius)

    companion object {
        const val DEFAULT_WIDTH = 17f
        const val DEFAULT_COLOR = Color.WHITE
    }
}
