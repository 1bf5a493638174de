package com.dramevik.mobileid.common.log

import com.dramevik.android.commons.log.Logger

/**
 * Static logging shortcuts for code that holds no logger of its own.
 */
object Log {
    private val log: Logger by LoggerFactory()

    fun d(message: String) = log.d(message)
    fun d(tag: String, message: String) = log.d("$tag: $message")
    fun e(tag: String, message: String) = log.e("$tag: $message")
    fun e(message: String, throwable: Throwable) = log.e(message, throwable)
}
