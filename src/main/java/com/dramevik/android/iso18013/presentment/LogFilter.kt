/*
 * Decides from a set of enabled log levels whether logging is active and which categories are on.
 * An empty set or the presence of NONE turns every category off, whatever else is in the set.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.logging.api.LoggerCallback
import com.dramevik.android.logging.api.model.LogLevel

/**
 * Helper class to filter the log entries based on supported values
 */
internal class LogFilter constructor(
    val logLevels: Set<LogLevel>,
    val debugCallback: LoggerCallback?
) {

    val isLogsDisabled
        get() = logLevels.isEmpty() || logLevels.contains(LogLevel.NONE)

    val isDebugEnabled
        get() = !isLogsDisabled && logLevels.contains(LogLevel.DEBUG)

    /**
     * The PII flag reports the same value as the debug flag.
     */
    override fun toString(): String {
        return "isLogLevelEmpty=${logLevels.isEmpty()}," +
            "isLogsDisabled=$isLogsDisabled," +
            "isTransactionLogEnabled=${!isLogsDisabled && logLevels.contains(LogLevel.TRANSACTION_TIME)}" +
            ",isTroubleshootingLogEnabled=${!isLogsDisabled && logLevels.contains(LogLevel.TROUBLESHOOTING)}" +
            ",isDebugEnabled=$isDebugEnabled,isPIILogsEnabled=$isDebugEnabled"
    }
}
