/*
 * Turns rotation-vector sensor readings into yaw, pitch and roll in degrees and streams them over
 * a channel. startListening creates a conflated channel and registers a listener. Each event then
 * launches a coroutine on the given dispatcher, which converts the values and sends them.
 * stopListening unregisters the listener and closes the channel. A state flag makes either call
 * throw if it is made twice in a row.
 */
package com.dramevik.facecapturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

class OrientationSensor(private val sensorManager: SensorManager, dispatcher: CoroutineDispatcher) {


    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private val listener = SensorEventHandler(::onSensorChanged)

    private val scope = CoroutineScope(dispatcher)

    lateinit var rotationChannel: Channel<Orientation.Angles>

    private var state = INITIAL_STATE

    private fun onSensorChanged(sensorEvent: SensorEvent) {
        // Copied because the system may reuse the event object after the callback returns.
        val rotationVector: FloatArray = sensorEvent.values.copyOf()
        scope.launch { offerRotation(toOrientation(rotationVector)) }
    }

    fun offerRotation(angles: Orientation.Angles): ChannelResult<Unit> {
        // trySend never suspends, and on a conflated channel it replaces any unread value, so the
        // reader only sees the newest angles.
        return rotationChannel.trySend(angles)
    }

    fun toOrientation(rotationVector: FloatArray): Orientation.Angles {

        val rotationMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)

        val remappedRotationMatrix = FloatArray(16)
        // Keeps X and uses the device Z axis as the new Y, the mapping for a device held upright.
        SensorManager.remapCoordinateSystem(
                rotationMatrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_Z,
                remappedRotationMatrix
        )

        val orientationAngles = FloatArray(3)
        SensorManager.getOrientation(remappedRotationMatrix, orientationAngles)

        // getOrientation fills azimuth, pitch and roll in radians, in that order.
        val (yaw, pitch, roll) = orientationAngles

        return Orientation.Angles(AngleConverter.toDegrees(yaw),AngleConverter.toDegrees(pitch),AngleConverter.toDegrees(roll))

    }


    fun startListening(): Channel<Orientation.Angles> {
        if (state == LISTENING_STATE) {
            throw IllegalStateException("rotationChannel was created, you can not register 2 times")
        }

        // A fresh channel for each session, since stopListening closes the previous one.
        rotationChannel = Channel(Channel.CONFLATED)

        sensorManager.registerListener(
                listener,
                rotationSensor,
                SensorManager.SENSOR_DELAY_NORMAL
        )

        state = LISTENING_STATE
        return rotationChannel
    }

    fun stopListening() {

        if (state == INITIAL_STATE) {
            throw IllegalStateException("rotationChannel was not created")
        }

        sensorManager.unregisterListener(listener)
        rotationChannel.cancel()
        rotationChannel.close()

        state = INITIAL_STATE
    }

    companion object {
        private const val INITIAL_STATE = 2
        private const val LISTENING_STATE = 1
    }

}
