package com.dramevik.capturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * A class to read the orientation of the device (in terms of Euler representation)
 *
 * @param sensorManager the sensor manager
 * @param dispatcher the coroutine dispatcher
 */
class RotationVectorSensor(
    private val sensorManager: SensorManager,
    dispatcher: CoroutineDispatcher) {

    private val rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private lateinit var rotationChannel: Channel<Geometry.Vector3 /* (yaw, pitch, roll) */>
    private val listener = SensorListener(::onSensorChanged)
    private val scope = CoroutineScope(dispatcher)
    private var state = STATE_NOT_REGISTERED

    private fun onSensorChanged(sensorEvent: SensorEvent) {
        val rotationVector = sensorEvent.values

        scope.launch { rotationChannel.trySend(computeOrientation(rotationVector)) }
    }

    /**
     * Computes the yaw, pitch and roll for a rotation vector
     * (see [SensorManager.getOrientation])
     */
    private fun computeOrientation(rotationVector: FloatArray): Geometry.Vector3 {
        // Get the rotation matrix corrsponding to the input
        val rotationMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)

        // Remap it so that the device offers us "yaw, pitch, roll" values instead of
        // "azimuth, pitch, roll".
        val remappedRotationMatrix = FloatArray(16)
        SensorManager.remapCoordinateSystem(
            rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z,
            remappedRotationMatrix)

        // Get the orientation
        val orientation = FloatArray(3)
        SensorManager.getOrientation(
            remappedRotationMatrix, orientation)

        val yaw = orientation[0]
        val pitch = orientation[1]
        val roll = orientation[2]

        // Convert from radians to degrees
        return Geometry.Vector3(
            AngleConverter.radiansToDegrees(yaw),
            AngleConverter.radiansToDegrees(pitch),
            AngleConverter.radiansToDegrees(roll))
    }

    /**
     * Listen for rotation vector updates.
     */
    fun startRotationUpdates(): Channel<Geometry.Vector3> {
        check(state != STATE_REGISTERED) { "rotationChannel was created, you can not register 2 times" }
        rotationChannel = Channel(Channel.Factory.CONFLATED)
        sensorManager.registerListener(listener, rotationSensor,
            SensorManager.SENSOR_DELAY_NORMAL)
        state = STATE_REGISTERED
        return rotationChannel
    }

    /**
     * Stop tracking rotation vector update, and close the channel
     */
    fun stopRotationUpdates() {
        check(state != STATE_NOT_REGISTERED) { "rotationChannel was not created" }
        sensorManager.unregisterListener(listener)
        rotationChannel.cancel()
        rotationChannel.close()
        state = STATE_NOT_REGISTERED
    }

    private companion object {
        const val STATE_NOT_REGISTERED = 2
        const val STATE_REGISTERED = 1
    }
}
