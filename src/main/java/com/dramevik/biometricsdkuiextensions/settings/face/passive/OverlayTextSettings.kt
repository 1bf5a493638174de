package com.dramevik.biometricsdkuiextensions.settings.face.passive

/** Settings for overlay text. */
data class OverlayTextSettings(
    val text: Int,
    val textSize: Int,
    val textColor: Int
)
