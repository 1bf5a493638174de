/*
 * Defaults to a fully opaque background at alpha 1.0. build passes alphaCanal through as the alpha
 * field of FeedbackBackground.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import android.graphics.Color

class FeedbackBackgroundBuilder {
    var colorBackground: Int = Color.parseColor("#4A4A4A")
    var alphaCanal: Float = 1.0f

    fun build(): FeedbackBackground {
        return FeedbackBackground(colorBackground, alphaCanal)
    }
}
