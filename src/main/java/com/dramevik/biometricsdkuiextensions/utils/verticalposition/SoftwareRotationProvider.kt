package com.dramevik.biometricsdkuiextensions.utils.verticalposition

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Implements a software rotation provider that sends the device rotation in degrees
 * through a channel.
 */
internal class SoftwareRotationProvider(
    private val sensorManager: SensorManager
) {
    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    private var channelInitialize = State.UNINITIALIZED

    private lateinit var rotationChannel: Channel<Movement.Rotation>

    private val sensorListener: SensorEventListener = SensorEventCallbacks { sensorEvent ->
        onSensorChanged(sensorEvent)
    }

    /**
     * Opens the rotation channel, registers the sensor listener
     * and returns the channel.
     */
    fun register(): Channel<Movement.Rotation> {
        // Registering twice would replace the channel the first caller holds and add the same
        // listener again, so a second call throws until unregister runs.
        if (channelInitialize == State.INITIALIZE) throw Exception("rotationChannel was created, you can not register 2 times")
        // CONFLATED keeps only the newest rotation, so a slow reader skips stale readings instead
        // of queueing them and trySend never fails for lack of space.
        rotationChannel = Channel(Channel.CONFLATED)
        sensorManager.registerListener(
            sensorListener,
            rotationSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        channelInitialize = State.INITIALIZE
        return rotationChannel
    }

    fun unregister() {
        // Without a prior register the lateinit channel is unset, so this throws instead of
        // touching it.
        if (channelInitialize == State.UNINITIALIZED) throw Exception("rotationChannel was not created")
        sensorManager.unregisterListener(sensorListener)
        // Cancel drops any buffered rotation, so a reader stops at once instead of receiving one
        // last stale value.
        rotationChannel.cancel()
        rotationChannel.close()
        channelInitialize = State.UNINITIALIZED
    }

    private fun onSensorChanged(event: SensorEvent) {
        processRotationVector(event.values.copyOf())
    }

    /**
     * Calling `getRotationMatrixFromVector(R, rotationVector)`
     * we first convert the rotation vector to a rotation matrix (written to rotationMatrix).
     * Finally, we obtain the device's orientation by calling [remapToOrientations]
     * which returns the orientations as angles around the x, y, and z-axes (written to orientationResults)
     * and return [toRotationInDegrees] to return it as a [Movement.Rotation]
     *
     * @param rotationVector the rotation vector coming from the sensor event
     * @return rotationOrientation
     */
    @VisibleForTesting
    internal fun convertToRotationOrientation(rotationVector: FloatArray): Movement.Rotation {
        // calculate rotation matrix
        val rotationMatrix = FloatArray(ROTATION_MATRIX_SIZE)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        return rotationMatrix.remapToOrientations()
            .toRotationInDegrees()
    }

    /**
     * This processes the rotation vector and sends the angles of rotation to the rotation channel.
     *
     * @param rotationVector rotation vector from the sensor event
     */
    @VisibleForTesting
    internal fun processRotationVector(rotationVector: FloatArray) {
        // Each sensor event is converted and sent on a background coroutine, off the thread that
        // delivered the event.
        defaultScope.launch {
            sendRotation(convertToRotationOrientation(rotationVector))
        }
    }

    private fun sendRotation(rotationVector: Movement.Rotation) =
        rotationChannel.trySend(rotationVector)

    /**
     * @return orientation angles in radians
     */
    private fun FloatArray.remapToOrientations(): FloatArray {
        val remappedValues = FloatArray(ROTATION_MATRIX_SIZE)
        // Remapping X to X and Y to Z measures orientation as if the device stood upright, so
        // pitch is reported relative to the vertical.
        SensorManager.remapCoordinateSystem(
            this, // input
            SensorManager.AXIS_X, // x axis relocation
            SensorManager.AXIS_Z, // z axis relocation
            remappedValues // output
        )
        val orientationResults = FloatArray(DIMENSIONS_COUNT)
        SensorManager.getOrientation(remappedValues, orientationResults)
        return orientationResults
    }

    private fun FloatArray.toRotationInDegrees(): Movement.Rotation {
        return Movement.Rotation(
            radiansToDegrees(this[0]),
            radiansToDegrees(this[1]),
            radiansToDegrees(this[2])
        )
    }

    companion object {
        /**
         * Sixteen slots make a 4x4 matrix, which getRotationMatrixFromVector and
         * remapCoordinateSystem both accept.
         */
        const val ROTATION_MATRIX_SIZE = 16
        /**
         * getOrientation writes azimuth, pitch and roll, in that order.
         */
        const val DIMENSIONS_COUNT = 3
    }

    private enum class State {
        INITIALIZE, UNINITIALIZED
    }
}

/**
 * Example: a value of 1.5708 radians gives about 90.0 degrees.
 */
fun radiansToDegrees(radians: Float) = Math.toDegrees(radians.toDouble()).toFloat()
