package com.dramevik.mobileid.common.sdk

import android.content.pm.ActivityInfo

class SensorOrientationProvider (
    private val orientationProvider: OrientationProvider
) {
    fun getSupportedSensorOrientation(isLandscapeSupported: Boolean, currentSensor: Int): Int {
        var sensorOrientation = currentSensor
        if (isLandscapeSupported) {
            sensorOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (orientationProvider.isPortrait() && currentSensor == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            sensorOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return sensorOrientation
    }
}
