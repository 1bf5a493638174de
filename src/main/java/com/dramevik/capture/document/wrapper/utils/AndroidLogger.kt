package com.dramevik.capture.document.wrapper.utils

import android.util.Log

/** [Logger] that writes to the Android log. */
internal object AndroidLogger : Logger {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun e(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
