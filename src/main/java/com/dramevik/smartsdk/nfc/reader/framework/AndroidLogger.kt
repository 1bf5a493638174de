package com.dramevik.smartsdk.nfc.reader.framework

import android.util.Log
import com.dramevik.smartsdk.nfc.reader.domain.model.Logger

/**
 * [Logger] that writes to the Android log. DEBUG lets everything through, INFO info and errors,
 * ERROR only errors, NONE nothing.
 */
object AndroidLogger : Logger {
    @Volatile
    private var logLevel: LogLevel = LogLevel.INFO

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    override fun d(tag: String, message: String) {
        if (logLevel == LogLevel.DEBUG) Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        if (logLevel == LogLevel.DEBUG || logLevel == LogLevel.INFO) Log.i(tag, message)
    }

    override fun e(tag: String, message: String, error: Throwable?) {
        if (logLevel != LogLevel.NONE) Log.e(tag, message, error)
    }
}
