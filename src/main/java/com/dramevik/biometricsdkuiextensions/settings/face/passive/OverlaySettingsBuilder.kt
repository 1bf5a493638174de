package com.dramevik.biometricsdkuiextensions.settings.face.passive

import com.dramevik.biometricsdkuiextensions.R

/** Builder to simplify [OverlaySettings] object creation. */
class OverlaySettingsBuilder {
    /** Decides whether the overlay should be displayed or not. */
    var showOverlay = false

    /** Image resource for overlay. */
    var imageRes = R.drawable.ic_face_overlay

    /** Top and bottom margins for the overlay. */
    var marginVertical = R.dimen.default_face_overlay_vertical_padding

    /** Left and right margins for the overlay. */
    var marginHorizontal = R.dimen.default_face_overlay_horizontal_padding

    /** Overlay text settings. */
    var text = overlayTextSettings { }

    /**
     * Margins and image are passed on as resource IDs, not pixel values, so they must be resolved
     * by the reader. The text defaults to OverlayTextSettingsBuilder's defaults when not set.
     */
    fun build() = OverlaySettings(
        showOverlay, imageRes, marginVertical, marginHorizontal, text
    )
}
