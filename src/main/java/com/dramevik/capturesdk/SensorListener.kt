package com.dramevik.capturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * An implementation of SensorEventListener that delegates both events to callbacks.
 */
class SensorListener(private val accuracyChanged: (Sensor, Int) -> Unit,
                     private val sensorChanged: (SensorEvent) -> Unit) : SensorEventListener {

    /**
     * Auxiliary constructor which doesn't require passing the accuracy callback.
     */
    constructor(sensorChanged: (SensorEvent) -> Unit) : this(DEFAULT_ACCURACY_CALLBACK, sensorChanged)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        accuracyChanged(sensor, accuracy)
    }

    override fun onSensorChanged(event: SensorEvent) {
        sensorChanged(event)
    }

    companion object {
        /**
         * Empty accuracy callback used when no accuracy callback is given.
         */
        private val DEFAULT_ACCURACY_CALLBACK: (Sensor, Int) -> Unit = { _, _ -> }
    }
}
