/*
 * Turns sporadic position inputs into a per-frame stream. input sets a new target and records the
 * time since the previous input. Each Choreographer frame moves the last emitted position part of
 * the way toward that target, passes it to the output callback and posts itself again. Register
 * the callback with output before start, and call stop to remove the pending callback.
 */
package com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator

import android.view.Choreographer
import com.dramevik.biometricsdkuiextensions.model.common.Position
import java.util.concurrent.TimeUnit

class PositionInterpolator : Interpolator, Choreographer.FrameCallback {

    private val choreographer = Choreographer.getInstance()

    private var onPositionCalculated: (Position) -> Unit = {}

    private var lastPosition: Position = Position(0f, 0f)
    private var targetPosition: Position = Position(0f, 0f)
    private var lastFrameTime: Long = 0
    private var lastDirectionTime: Long = 0
    private var directionDeltaTime: Long = 0

    override fun input(position: Position) {
        // The origin stands for no position yet, so the first input becomes the starting point
        // instead of sliding in from (0, 0).
        if (lastPosition == Position(0f, 0f))
            lastPosition = position
        targetPosition = position
        updateDirectionDeltaTimeInMillis(System.currentTimeMillis())
    }

    override fun output(onPositionUpdated: (Position) -> Unit) {
        this.onPositionCalculated = onPositionUpdated
    }

    override fun doFrame(time: Long) {
        val currentPosition = interpolate(calcDeltaTimeInMillis(time))
        lastPosition = currentPosition
        onPositionCalculated.invoke(currentPosition)
        // Choreographer callbacks fire once, so re-posting here keeps the loop running until stop.
        choreographer.postFrameCallback(this)
    }

    override fun start() {
        choreographer.postFrameCallback(this)
    }

    override fun stop() {
        choreographer.removeFrameCallback(this)
    }

    /**
     * Example: with inputs every 100 ms and frames every 16 ms the ratio is 6.25, so a coordinate
     * going from 0 to 100 moves to 16. The first frame sees a huge gap since lastFrameTime is 0,
     * so it snaps to the target.
     */
    private fun interpolate(deltaTime: Long): Position {
        val x = interpolateCoordinate(deltaTime, lastPosition.x, targetPosition.x)
        val y = interpolateCoordinate(deltaTime, lastPosition.y, targetPosition.y)
        return Position(x, y)
    }

    // Moves towards the target by the share of the input interval that elapsed since the last frame
    private fun interpolateCoordinate(
        deltaTime: Long, coordinateLast: Float, coordinateTarget: Float
    ) = if (directionDeltaTime / deltaTime.toFloat() <= 1f) coordinateTarget else
        coordinateLast + (coordinateTarget - coordinateLast) /
                (directionDeltaTime / deltaTime.toFloat())

    private fun calcDeltaTimeInMillis(newTime: Long): Long {
        val newTimeMillis = TimeUnit.NANOSECONDS.toMillis(newTime)
        val deltaTime = newTimeMillis - lastFrameTime
        lastFrameTime = newTimeMillis
        return deltaTime
    }

    private fun updateDirectionDeltaTimeInMillis(newTime: Long) {
        val deltaTime = newTime - lastDirectionTime
        lastDirectionTime = newTime
        directionDeltaTime = deltaTime
    }
}
