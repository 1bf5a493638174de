package com.dramevik.eventsemitter.internal

import android.util.Log

/**
 * Writes the event emitter's diagnostics to logcat under one tag.
 */
internal object Logger {
    private const val TAG = "EventEmitter"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
