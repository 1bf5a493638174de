package com.dramevik.biometricsdkuiextensions.settings.face.passive

import android.graphics.Color
import com.dramevik.biometricsdkuiextensions.R

/** Builder to simplify [OverlayTextSettings] object creation. */
class OverlayTextSettingsBuilder {
    /** Text of the overlay. */
    var text = R.string.default_overlay_text

    /** Font size of the text. */
    var textSize = R.dimen.default_overlay_text_size

    /** Color of the text. */
    var textColor = Color.parseColor("#101010")

    /**
     * textColor is already a resolved ARGB color, while text and textSize are resource IDs still
     * to be resolved.
     */
    fun build() = OverlayTextSettings(
        text, textSize, textColor
    )
}
