package com.dramevik.biometricsdkuiextensions.settings.face.passive

/** Settings for overlay. */
data class OverlaySettings(
    val showOverlay: Boolean,
    val imageRes: Int,
    val marginVertical: Int,
    val marginHorizontal: Int,
    val textSettings: OverlayTextSettings
)
