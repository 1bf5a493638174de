/*
 * Turns a stream of orientation angles into a conflated stream of motion statuses. Each angle is
 * checked against the previous one and against the angle where the last detected rotation began.
 * One status is sent per received angle, with a pause after each.
 */
package com.dramevik.facecapturesdk

import com.dramevik.facecapturesdk.Orientation.Angles
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlin.math.abs

internal class RotationTracker(
    private val rotations: Channel<Angles>,
    private val dispatcher: CoroutineDispatcher
) : ResultChannelProvider {

    private val intervalMs = 300L

    /**
     * Each call builds a new producer on a fresh scope, so every caller starts
     * its own loop and the callers compete for the same rotations channel.
     */
    override fun getResultChannel(): ReceiveChannel<MotionStatus> =
        CoroutineScope(dispatcher).produce(capacity = Channel.CONFLATED) {
            // This is false only when the rotations channel is closed for both sending and
            // receiving. In that case the producer ends without sending anything.
            if (!isChannelOpen()) return@produce

            // The first angle seeds both baselines, so it produces no status of its own.
            var lastRotation = rotations.receive()
            var startRotation = lastRotation

            for (currentRotation in rotations) {
                // With 0, 8, 16, 24 and 26 on one axis, no step reaches 10. The move from 0 to 26
                // reaches 25, so ROTATION is sent and 26 becomes the new start.
                if (exceedsThresholds(currentRotation, lastRotation, startRotation)) {
                    send(MotionStatus.ROTATION)
                    startRotation = currentRotation
                } else {
                    send(MotionStatus.NOT_MOVING)
                }

                lastRotation = currentRotation
                // The output is conflated, so a slow reader sees only the newest status from this
                // throttled loop.
                delay(intervalMs)
            }
        }

    private fun isChannelOpen(): Boolean {
        return !rotations.isClosedForSend || !rotations.isClosedForReceive
    }

    // Compares against the previous frame (10 degrees) and against the last rotation start (25 degrees)
    private fun exceedsThresholds(
        current: Angles,
        last: Angles,
        start: Angles
    ): Boolean {
        return exceedsDelta(last, current, 10.0f) ||
            exceedsDelta(start, current, 25.0f)
    }

    private fun exceedsDelta(
        from: Angles,
        to: Angles,
        threshold: Float
    ): Boolean {
        // Any single axis reaching the threshold is enough, and a difference equal to the
        // threshold counts as exceeding it.
        return abs(to.angleX - from.angleX) >= threshold ||
            abs(to.angleY - from.angleY) >= threshold ||
            abs(to.angleZ - from.angleZ) >= threshold
    }
}
