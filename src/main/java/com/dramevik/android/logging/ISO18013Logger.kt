/*
 * Filters log entries by level and type, sending them to an optional callback and buffering timing
 * and troubleshooting entries in LogTimingTracker's shared collections until a dump. The Builder
 * gathers the enabled levels and a callback and wraps both in a LogFilter, whose flags and levels
 * drive every decision in log. dumpLogsInConsole prints the keyed timing entries in timestamp
 * order, adding a duration to each end marker, then prints the pending entries and clears both
 * collections. Entries logged after a dump therefore start from empty buffers.
 */
package com.dramevik.android.logging

import com.dramevik.android.iso18013.presentment.LogFilter
import com.dramevik.android.iso18013.presentment.LogTimingTracker
import com.dramevik.android.iso18013.presentment.PairTimestampComparator
import com.dramevik.android.iso18013.presentment.TimestampComparator
import com.dramevik.android.logging.api.IISO18013Logger
import com.dramevik.android.logging.api.LoggerCallback
import com.dramevik.android.logging.api.model.DLog
import com.dramevik.android.logging.api.model.LogLevel

class ISO18013Logger private constructor() : IISO18013Logger {
    private var logLevel: Set<LogLevel> = setOf()
    private var dLogger: LogFilter? = null

    class Builder {
        private val logLevel: MutableSet<LogLevel> = mutableSetOf()
        private var debugCallback: LoggerCallback? = null

        /**
         * Repeated calls add to the level set, but the callback is replaced each time, so a later
         * call without one sets it back to null.
         */
        fun enableLogs(
            logLevel: Array<LogLevel> = arrayOf(LogLevel.TROUBLESHOOTING),
            debugCallback: LoggerCallback? = null,
        ): Builder {
            this.debugCallback = debugCallback
            this.logLevel.addAll(logLevel)
            // Asking for DEBUG also turns on TRANSACTION_TIME and TROUBLESHOOTING; the set ignores
            // the DEBUG that is already present.
            if (logLevel.contains(LogLevel.DEBUG)) {
                this.logLevel.add(LogLevel.TRANSACTION_TIME)
                this.logLevel.add(LogLevel.TROUBLESHOOTING)
                this.logLevel.add(LogLevel.DEBUG)
            }
            return this
        }

        fun build(): ISO18013Logger {
            val logger = ISO18013Logger()
            // NONE anywhere in the set leaves the logger with an empty level set, whatever else
            // was enabled; for example [DEBUG, NONE] yields an empty set.
            if (!logLevel.contains(LogLevel.NONE)) {
                logger.logLevel = logLevel.toSet()
            }
            // The filter receives the final set, so it and the logger hold the same levels.
            logger.dLogger = LogFilter(logger.logLevel, debugCallback)
            return logger
        }
    }

    override fun log(
        sessionId: Long,
        message: String?,
        component: String?,
        logType: String?,
        actionTag: String?,
        isPII: Boolean,
    ): Boolean {
        var result = false
        // A PII entry gets past this gate only when the filter has debug enabled; non-PII entries
        // only need a filter.
        if (dLogger != null && (!isPII || dLogger?.isDebugEnabled == true)) {
            if (dLogger?.isLogsDisabled == false) {
                val dLog =
                    DLog(
                        sessionId = sessionId,
                        tag = component,
                        message = message,
                        logType = logType,
                        actionTag = actionTag,
                        isPII = isPII,
                    )
                // Check for explicit TBS log type
                if (logType == "TBS") {
                    // A TBS entry is handled when TROUBLESHOOTING is among the filter's levels or
                    // debug is enabled.
                    val canDebugLog =
                        dLogger?.let {
                            !it.isLogsDisabled && it.logLevels.contains(LogLevel.TROUBLESHOOTING)
                        } ?: false
                    if (canDebugLog || dLogger?.isDebugEnabled == true) {
                        // The buffered and printed copy carries the tag "TBS", a trailing newline
                        // and the current time, while the callback gets dLog as built above.
                        val modifiedLog =
                            DLog(
                                sessionId = sessionId,
                                tag = "TBS",
                                message = "$message" + '\n',
                                logType = logType,
                                timestamp = System.currentTimeMillis(),
                            )
                        LogTimingTracker.pendingLogs.add(Pair(logType, modifiedLog))
                        print(modifiedLog.asString())
                        dLogger?.debugCallback?.didReceiveLogs(dLog)
                    }
                } else if (logType == "TTM") {
                    val canDebugLog =
                        dLogger?.let {
                            !it.isLogsDisabled && it.logLevels.contains(LogLevel.TRANSACTION_TIME)
                        } ?: false
                    if (canDebugLog || dLogger?.isDebugEnabled == true) {
                        // Entries are keyed by actionTag, so a second TTM entry with the same tag
                        // replaces the first. The tag is stored in logType, which is where
                        // dumpLogsInConsole reads it back.
                        LogTimingTracker.logsByKey[actionTag] =
                            DLog(
                                sessionId = sessionId,
                                tag = "TTM",
                                message = message,
                                logType = actionTag,
                                timestamp = System.currentTimeMillis(),
                            )
                        dLogger?.debugCallback?.didReceiveLogs(dLog)
                    }
                } else if (dLogger?.isDebugEnabled == true) {
                    // Any other log type goes only to the callback, only when debug is enabled,
                    // and is never buffered.
                    dLogger?.debugCallback?.didReceiveLogs(dLog)
                }
            }
            // The result is true whenever the entry passed the PII gate and logs are not disabled,
            // even if no branch stored or sent it. For example, a TTM entry under TROUBLESHOOTING
            // alone with debug off returns true but is dropped.
            result = dLogger?.isLogsDisabled == false
        }
        return result
    }

    override fun dumpLogsInConsole(): Boolean {
        // Without a filter nothing is printed and the buffers are left intact.
        if (dLogger == null) {
            return false
        }
        // The keyed entries are sorted by timestamp, and toMap keeps that order because it builds
        // a LinkedHashMap.
        val timeBookedLogs = LogTimingTracker.logsByKey.toList().sortedWith(PairTimestampComparator()).toMap()
        var pairedLog = StringBuilder()

        timeBookedLogs.forEach { log ->
            val actionTag: String? = log.value.logType
            // Start markers and unknown tags count as 0. Each end marker asks the tracker for the
            // delta between its named start and end entries.
            val duration: Long =
                when (actionTag) {
                    "TransactionStart" -> 0
                    "TransactionComplete" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "TransactionStart",
                            "TransactionComplete",
                        )
                    "DeviceEngagementStart" -> 0
                    "DeviceEngagementEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "DeviceEngagementStart",
                            "DeviceEngagementEnd",
                        )
                    "NFCHandoverStart" -> 0
                    "NFCHandoverEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "NFCHandoverStart",
                            "NFCHandoverEnd",
                        )
                    "NFCStaticHandoverStart" -> 0
                    "NFCStaticHandoverEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "NFCStaticHandoverStart",
                            "NFCStaticHandoverEnd",
                        )
                    "NFCNegotiatedHandoverStart" -> 0
                    "NFCNegotiatedHandoverEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "NFCNegotiatedHandoverStart",
                            "NFCNegotiatedHandoverEnd",
                        )
                    "BLEScanStart" -> 0
                    "BLEScanEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "BLEScanStart",
                            "BLEScanEnd",
                        )
                    "BLEConnectionStart" -> 0
                    "BLEConnectionEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "BLEConnectionStart",
                            "BLEConnectionEnd",
                        )
                    "RequestReceiveStart" -> 0
                    "RequestReceiveEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "RequestReceiveStart",
                            "RequestReceiveEnd",
                        )
                    "ResponseProcessingStart" -> 0
                    "ResponseProcessingEnd" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "ResponseProcessingStart",
                            "ResponseProcessingEnd",
                        )
                    "ResponseTransferStart" -> 0
                    "ResponseTransferComplete" ->
                        LogTimingTracker.instance.getTimestampDelta(
                            "ResponseTransferStart",
                            "ResponseTransferComplete",
                        )
                    else -> 0
                }

            // Only a positive duration is printed; a delta of 250 gives "<entry>: Duration : 250
            // ms", while 0 or a negative value prints the entry alone.
            pairedLog.append(
                if (duration > 0) {
                    "${log.value.asString()}: Duration : $duration ms\n"
                } else {
                    "${log.value.asString()}\n"
                },
            )
        }
        kotlin.io.println(pairedLog.toString())
        // A new builder keeps the pending section apart from the timing section.
        pairedLog = StringBuilder()
        LogTimingTracker.pendingLogs.sortedWith(TimestampComparator()).forEach { value ->
            pairedLog.append("${value.second.asString()}\n")
        }
        kotlin.io.println(pairedLog.toString())
        // Both shared buffers are emptied after printing, so the next dump shows only entries
        // logged after this one.
        LogTimingTracker.pendingLogs.clear()
        LogTimingTracker.logsByKey.clear()
        return true
    }
}
