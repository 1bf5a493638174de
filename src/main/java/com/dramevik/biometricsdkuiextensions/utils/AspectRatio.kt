/*
 * Computes the largest 9:16 portrait size that fits within a given width and height.
 */
package com.dramevik.biometricsdkuiextensions.utils

object AspectRatio {

    val widthRatio = 16
    val heightRatio = 9

    fun calculateAspectRatioSurfaceView(width: Float, height: Float): Pair<Float, Float> {
        // Narrow bounds keep the width: 90 by 320 gives 90 by 160.
        return if (width < (heightRatio * height) / widthRatio) {
            width to (widthRatio * width) / heightRatio
        } else {
            (heightRatio * height) / widthRatio to height
        }
    }
}
