/*
 * Immutable color and alpha value for a feedback background.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

data class FeedbackBackground(
    val colorBackground: Int,
    val alpha: Float
)
