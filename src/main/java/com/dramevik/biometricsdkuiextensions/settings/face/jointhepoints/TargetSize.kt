/*
 * Width and height of a target in pixels, used for the starting point.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

data class TargetSize(
    val widthInPixels: Int,
    val heightInPixels: Int
)
