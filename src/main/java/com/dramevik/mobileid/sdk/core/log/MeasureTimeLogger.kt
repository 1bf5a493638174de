/*
 * Runs blocks and writes their elapsed time to a debug logger tagged
 * MeasureTime.MeasureTimeLogger, because the delegate receives this object as thisRef.
 */
package com.dramevik.mobileid.sdk.core.log

import com.dramevik.android.commons.log.Logger

import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue

@Suppress("unused")
@OptIn(ExperimentalTime::class)
object MeasureTimeLogger {
    val log: Logger by MidSdkLoggerFactory("MeasureTime")
    fun <T> measureCreationOf(block: () -> T): T {
        // Runs the block only; nothing is timed or logged.
        return block()
    }

    fun measureExecutionOf(name: String, block: () -> Unit) {
        val start = TimeSource.Monotonic.markNow()
        block()
        val elapsed = start.elapsedNow()
        log.d("Execution of $name lasted: $elapsed")
    }

    fun <T> measureExecutionOfWithResult(name: String, block: () -> T): T {
        return measureTimedValue(block).also {
            // Logs the simple name of the result's class, e.g. String. It logs NULL value when the
            // result or its simple name is null.
            val nameOfBlock = it.value?.let { it::class.simpleName } ?: "NULL value"
            log.d("Execution of $name with result $nameOfBlock lasted: ${it.duration}")
        }.value
    }
}
