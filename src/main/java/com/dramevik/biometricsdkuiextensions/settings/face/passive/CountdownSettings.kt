package com.dramevik.biometricsdkuiextensions.settings.face.passive

/** Settings for the countdown shown on the scene. */
data class CountdownSettings(
    val countdownSeconds: Int,
    val countdownText: String
)
