package com.dramevik.facecapturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorEventHandler(
    private val accuracyChanged: (Sensor, Int) -> Unit,
    private val sensorChanged: (SensorEvent) -> Unit,
) : SensorEventListener {

    constructor(sensorChanged: (SensorEvent) -> Unit) : this(NO_OP_ACCURACY_CHANGED, sensorChanged)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        accuracyChanged(sensor, accuracy)
    }

    override fun onSensorChanged(event: SensorEvent) {
        sensorChanged(event)
    }

    companion object {
        @JvmField
        val NO_OP_ACCURACY_CHANGED: (Sensor, Int) -> Unit = { _, _ -> }
    }
}
