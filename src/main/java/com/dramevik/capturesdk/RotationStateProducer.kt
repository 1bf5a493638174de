package com.dramevik.capturesdk

import com.dramevik.capturesdk.Geometry.Vector3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay

internal class RotationStateProducer(private val rotationChannel: Channel<Vector3>) : MotionChannelProvider {
    // delay after each record consumed from the rotation channel
    private val delayMillis = 300L

    companion object {
        fun differsBeyond(a: Vector3, b: Vector3, threshold: Float): Boolean {
            return Math.abs(a.x - b.x) >= threshold ||
                   Math.abs(a.y - b.y) >= threshold ||
                   Math.abs(a.z - b.z) >= threshold
        }

        // thresholds against the previous record and the last rotation record
        private fun hasMovement(a: Vector3, b: Vector3, c: Vector3): Boolean {
            return differsBeyond(a, b, 10f) || differsBeyond(a, c, 25f)
        }

        // open while either side of the channel is not closed
        fun isOpen(y: RotationStateProducer): Boolean = !y.rotationChannel.isClosedForSend || !y.rotationChannel.isClosedForReceive
    }

    override fun getChannel(): ReceiveChannel<MotionType> {
        return CoroutineScope(Dispatchers.Default).produce(capacity = -1) {
            // nothing is produced once the channel is fully closed

            if (isOpen(this@RotationStateProducer)) {
                var ax = rotationChannel.receive()
                var bx = ax
                val iter = rotationChannel.iterator()
                while (iter.hasNext()) {
                    // next elem
                    val cX = iter.next()

                    // rotated: the new record becomes the reference
                    if (hasMovement(cX, bx, ax)) {
                        send(MotionType.ROTATION)

                        ax = cX
                        bx = cX
                    }
                    else {
                        send(MotionType.NOT_MOVING)

                        bx = cX
                    }

                    delay(delayMillis)
                }
            }
        }
    }
}
