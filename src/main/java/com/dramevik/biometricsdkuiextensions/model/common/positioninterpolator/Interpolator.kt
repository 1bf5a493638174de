package com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator

import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * Smooths a stream of positions: input pushes targets, output receives the smoothed positions once
 * start has been called.
 */
interface Interpolator {
    /**
     * Sends position
     */
    fun input(position: Position)

    /**
     * Sets callback that receives interpolated positions
     */
    fun output(onPositionUpdated: (Position) -> Unit)

    /**
     * Starts interpolator
     */
    fun start()

    /**
     * Stops interpolator
     */
    fun stop()
}
