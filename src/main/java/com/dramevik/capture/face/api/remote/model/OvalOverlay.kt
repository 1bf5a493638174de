/*
 * Oval size and centre as float values, with value equality, plus multiplier constants kept in its
 * companion.
 */
package com.dramevik.capture.face.api.remote.model

data class OvalOverlay(
        val width: Float,
        val height: Float,
        val centerX: Float,
        val centerY: Float
) {
    companion object {
        const val BASE_RADIUS_MULTIPLIER = 2f
        const val WIDTH_RADIUS_MULTIPLIER = 0.9f
        const val HEIGHT_RADIUS_MULTIPLIER = 1.1f
    }
}
