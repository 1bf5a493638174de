/*
 * Holds an oval's width, height and center as floats, plus constant multipliers for its base,
 * height and width radii.
 */
package com.dramevik.smartsdk.capture.msc.data.face

data class OvalOverlay(val width: Float, val height: Float, val centerX: Float, val centerY: Float) {
    companion object {
        const val BASE_RADIUS_MULTIPLIER: Float = 2.0f
        const val HEIGHT_RADIUS_MULTIPLIER: Float = 1.1f
        const val WIDTH_RADIUS_MULTIPLIER: Float = 0.9f
    }
}
