/*
 * Collects tapping-feedback options as mutable properties with defaults. build copies their
 * current values into an immutable TappingFeedback, so changing the builder afterwards leaves
 * objects already built unchanged.
 */
package com.dramevik.biometricsdkuiextensions.settings

import android.graphics.Color
import androidx.annotation.StringRes

import com.dramevik.biometricsdkuiextensions.R

class TappingFeedbackBuilder {
    var enabled = true
    /**
     * Color.parseColor turns the hex string into a packed ARGB Int, and a six-digit form gives
     * full opacity.
     */
    var colorBackground: Int = Color.parseColor("#FAFAFA")
    var colorImage: Int = Color.parseColor("#000000")
    var colorTextH1: Int = Color.parseColor("#000000")
    @StringRes var textH1ResId = R.string.no_tapping_feedback
    var colorText: Int = Color.parseColor("#656565")
    @StringRes var textResId = R.string.use_your_head

    fun build(): TappingFeedback {
        // The arguments are positional, so their order must match the TappingFeedback constructor.
        return TappingFeedback(
            enabled,
            colorBackground,
            colorImage,
            colorTextH1,
            textH1ResId,
            colorText,
            textResId
        )
    }
}
