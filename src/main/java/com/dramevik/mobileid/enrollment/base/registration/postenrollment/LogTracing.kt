package com.dramevik.mobileid.enrollment.base.registration.postenrollment

import com.dramevik.android.commons.log.Logger

/**
 * Logs at trace level the given message, or else the name of the calling method.
 */
internal fun Logger.traceMethod(message: String? = null) =
    trace(message ?: Throwable().stackTrace.firstOrNull { !it.methodName.startsWith("traceMethod") }?.methodName.orEmpty())

/**
 * Runs the block between a start and an end line at trace level; the end line is logged however
 * the block leaves.
 */
internal inline fun <T> Logger.traceScope(block: () -> T): T {
    trace("scope start")
    try {
        return block()
    } finally {
        trace("scope end")
    }
}
