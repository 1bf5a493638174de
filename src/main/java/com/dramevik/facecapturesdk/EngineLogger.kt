package com.dramevik.facecapturesdk

import android.util.Log
import morpho.urt.msc.models.MSCLogCallback

/** Writes the engine's log lines to logcat, those at or above the configured log level. */
internal class EngineLogger(private val logLevel: Int) : MSCLogCallback {
    override fun LogCallback(level: Int, message: String) {
        if (level >= logLevel) Log.d("FaceCaptureEngine", message)
    }
}
