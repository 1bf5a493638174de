package com.dramevik.android.commons.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SystemLogger (private val tag: String) : Logger {

    override fun v(message: String) {
        log("", message)
    }

    override fun d(message: String) {
        log("", message)
    }

    override fun i(message: String) {
        log("", message)
    }

    override fun e(message: String) {
        log("", message)
    }

    override fun e(message: String, e: Throwable) {
        log("", "$message - ${e.message}\n${e.stackTraceToString()}")
    }

    private fun log(level: String, message: String) {
        println("[${synchronized(dateFormat) { dateFormat.format(Date()) }}][$tag/${level.uppercase(Locale.getDefault())}] $message")
    }

    private companion object {
        val dateFormat = SimpleDateFormat("")
    }
}
