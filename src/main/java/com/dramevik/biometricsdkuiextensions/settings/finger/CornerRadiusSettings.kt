/*
 * Holds the two corner radius values, rx and ry, as an immutable data class.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

data class CornerRadiusSettings(
    val rx: Float,
    val ry: Float
)
