/*
 * Immutable value holding the rectangle styling that RectangleSettingsBuilder.build produces.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

data class RectangleSettings(
    val color: Int,
    val strokeWidth: Float,
    val cornerRadius: CornerRadiusSettings
)
