package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.remote.model.OvalOverlay

/**
 * Bridges MSC region changes to the capture callback system.
 *
 * This handler:
 * 1. Converts raw MSC coordinates to OvalOverlay format
 * 2. Scales the radius into the overlay dimensions
 * 3. Normalizes stability scores to quality values
 * 4. Skips callbacks when position or stability did not change
 *
 * Implements [RegionListener] to receive updates from MSC callbacks.
 *
 */
class OvalOverlayHandler(
    private val aggregator: CaptureCallback,
) : RegionListener {
    private var lastProgress: Int = -1
    private var lastPosition: String = ""

    /**
     * Receives oval and quality updates from MSC callbacks.
     *
     * This is called by PassiveVideoCallback when MSC parameters are reported.
     *
     * @param radius Oval radius
     * @param centerX Oval center X
     * @param centerY Oval center Y
     * @param stabilityScore Stability score, clamped to 0-100
     */
    override fun onRegionChanged(radius: Int, centerX: Int, centerY: Int, stabilityScore: Int) {
        val currentPosition = "${radius}:${centerX}:${centerY}"

        // Notify oval overlay change if position changed
        if (currentPosition != lastPosition) {
            lastPosition = currentPosition
            aggregator.onOvalOverlay(
                OvalOverlay(
                    1.8f * radius,
                    radius * 2.2f,
                    centerX.toFloat(),
                    centerY.toFloat()
                )
            )
        }

        // Notify quality change if stability changed
        if (stabilityScore != lastProgress) {
            lastProgress = stabilityScore
            aggregator.onQualityChanged(stabilityScore.coerceIn(0, 100) / 100f)
        }

    }

}
