package com.dramevik.android.commons.log

interface Logger {
    fun v(message: String)
    fun d(message: String)
    fun i(message: String)
    fun e(message: String)
    fun e(message: String, throwable: Throwable)
}
