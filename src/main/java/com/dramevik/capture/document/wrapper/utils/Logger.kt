/*
 * Logging contract with tagged debug, info and error-with-throwable calls.
 */
package com.dramevik.capture.document.wrapper.utils

internal interface Logger {
    fun d(tag: String, message: String)

    fun i(tag: String, message: String)

    fun e(tag: String, message: String, error: Throwable)
}
