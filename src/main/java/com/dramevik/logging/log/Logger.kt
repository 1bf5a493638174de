package com.dramevik.logging.log

import android.util.Log

/**
 * Writes the logging module's own diagnostics to logcat under one tag.
 */
object Logger {
    private const val TAG = "RemoteLogger"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun verbose(message: String) {
        Log.v(TAG, message)
    }
}
