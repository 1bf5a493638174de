/*
 * Static logging front end over one SdkLogger, chosen lazily on first use. The tagged overloads
 * prefix each tag with DEFAULT_TAG, and the untagged ones pass DEFAULT_TAG as the tag.
 */
package com.dramevik.mobileid.sdk.core.log

import log.ConsoleLogger
import log.LogcatHolder
import log.SdkLogger

object Log {
    /**
     * A val fixed at true, so every guard below lets the call through.
     */
    val loggingOn = true

    const val DEFAULT_TAG = "mobileID.Log"

    /**
     * Resolved once on first use, and the chosen logger is reused after that.
     */
    private val logger: SdkLogger by lazy(object : () -> SdkLogger {
        override fun invoke(): SdkLogger {
            return try {
                // Falls back to console output where Logcat is unavailable
                LogcatHolder.INSTANCE
            } catch (e: RuntimeException) {
                ConsoleLogger
            }
        }
    })

    fun d(message: String) {
        d(DEFAULT_TAG, message)
    }

    fun d(
        tag: String,
        message: String
    ) {
        if (loggingOn) {
            // For example, tag "Net" becomes "mobileID.Log.Net", while d(message) yields
            // "mobileID.Log.mobileID.Log".
            logger.logWarning("$DEFAULT_TAG.$tag", message)
        }
    }

    fun i(message: String) {
        if (loggingOn) {
            logger.i(message)
        }
    }

    fun w(message: String) {
        w(DEFAULT_TAG, message)
    }

    fun w(
        tag: String,
        message: String
    ) {
        if (loggingOn) {
            logger.logWarning("$DEFAULT_TAG.$tag", message)
        }
    }

    fun e(message: String, e: Throwable) {
        e(DEFAULT_TAG, message, e)
    }

    fun e(tag: String, message: String, e: Throwable) {
        if (loggingOn) {
            logger.logError(
                "$DEFAULT_TAG.$tag", message, e
            )
        }
    }

    fun e(message: String) {
        e(DEFAULT_TAG, message)
    }

    fun e(
        tag: String,
        message: String
    ) {
        if (loggingOn) {
            logger.logDebug("$DEFAULT_TAG.$tag", message)
        }
    }

}
