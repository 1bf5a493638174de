/*
 * Logging interface with debug, info and error levels, where errors take an optional Throwable.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

interface Logger {
    fun d(tag:String, message: String)
    fun i(tag:String, message: String)
    fun e(tag:String, message: String, error: Throwable?)
}
