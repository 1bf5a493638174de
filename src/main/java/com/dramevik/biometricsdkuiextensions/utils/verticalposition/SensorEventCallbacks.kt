package com.dramevik.biometricsdkuiextensions.utils.verticalposition

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * A [SensorEventListener] that forwards its callbacks to the given functions.
 * [accuracyChanged] does nothing unless provided.
 */
internal class SensorEventCallbacks(
    private val accuracyChanged: (Sensor, Int) -> Unit = NO_ACTION,
    private val sensorChanged: (SensorEvent) -> Unit
) : SensorEventListener {

    /**
     * Each event goes straight to the given function, on whatever thread the sensor manager
     * delivers it.
     */
    override fun onSensorChanged(event: SensorEvent) {
        sensorChanged(event)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        accuracyChanged(sensor, accuracy)
    }

    companion object {
        /**
         * Default for accuracyChanged, which ignores both the sensor and the accuracy.
         */
        val NO_ACTION = { _: Sensor, _: Int -> }
    }
}
