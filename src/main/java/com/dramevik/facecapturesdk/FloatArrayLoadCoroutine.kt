package com.dramevik.facecapturesdk

internal class FloatArrayLoadCoroutine(private val android: OrientationSensor, private val f: FloatArray) {

    fun run() {
        val convertedOrientation = android.toOrientation(f)
        android.offerRotation(convertedOrientation)
    }
}
