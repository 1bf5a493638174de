/*
 * Turns a stream of device rotation readings into a stream of vertical-position results.
 * position() starts a producer on the Default dispatcher that reads each Movement.Rotation from
 * the injected channel, sends VERTICAL_TILT when the y value is at least 30 away from zero and
 * VERTICAL otherwise, then pauses for intervalDelay. The producer ends once the rotation channel
 * is closed and drained.
 */
package com.dramevik.biometricsdkuiextensions.utils.verticalposition

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

class TiltStrategy(
    private val rotationChannel: Channel<Movement.Rotation>,
    private val intervalDelay: Long
) : PositionStrategy {

    companion object {
        internal const val VERTICAL_REFERENCE_VALUE = 0f
        internal const val THRESHOLD_MAX_TILT_ANGLE = 30.0f
    }

    override fun position(): ReceiveChannel<DevicePosition> =
        CoroutineScope(Dispatchers.Default).produce(capacity = Channel.CONFLATED) {
            // Stops at once, which closes the result channel, only when the rotation channel is
            // closed for both send and receive.
            if (!isRotationChannelOpen()) return@produce
            for (referenceRotation in rotationChannel) {
                if (isTiltExceeded(referenceRotation)) send(DevicePosition.VERTICAL_TILT) else send(DevicePosition.VERTICAL)
                delay(intervalDelay)
            }
        }

    private fun isRotationChannelOpen(): Boolean =
        !rotationChannel.isClosedForSend || !rotationChannel.isClosedForReceive

    private fun isTiltExceeded(referenceRotation: Movement.Rotation): Boolean =
        isMaxReferenceTiltAngleExceeded(referenceRotation)

    private fun isMaxReferenceTiltAngleExceeded(referenceRotation: Movement.Rotation): Boolean =
        referenceRotation.thresholdExceededOrEqual()

    private fun Movement.Rotation.thresholdExceededOrEqual(): Boolean =
        abs(VERTICAL_REFERENCE_VALUE - y) >= THRESHOLD_MAX_TILT_ANGLE

}
