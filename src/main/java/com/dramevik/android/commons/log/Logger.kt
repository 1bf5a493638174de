package com.dramevik.android.commons.log

interface Logger {
    fun v(message: String)
    fun d(message: String)
    fun i(message: String)
    fun e(message: String)
    fun e(message: String, throwable: Throwable)
    fun w(message: String) = i(message)

    // The forms the callers also use: a lazily built message, and the level spelled out in full
    // (trace is the verbose level).
    fun v(message: () -> String) = v(message())
    fun d(message: () -> String) = d(message())
    fun i(message: () -> String) = i(message())
    fun e(message: () -> String) = e(message())
    fun trace(message: String) = v(message)
    fun trace(message: () -> String) = v(message())
    infix fun debug(message: String) = d(message)
    fun debug(message: () -> String) = d(message())
    fun info(message: String) = i(message)
    fun info(message: () -> String) = i(message())
    fun warning(message: () -> String) = w(message())
    infix fun error(message: String) = e(message)
    fun error(message: () -> String) = e(message())
}
