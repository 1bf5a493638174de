package com.dramevik.android.logging.api

/**
 * Interface for IISO18013 Logger API
 */
interface IISO18013Logger {
    /**
     * Adds a log entry.
     *
     * @param sessionId : identifies the session the log belongs to
     * @param message: the log text
     * @param component: the component that produced the log
     * @param logType: the type of the log
     * @param actionTag: optional tag of the action being logged
     * @param isPII: whether the log contains personal data
     * @return Boolean: whether the log was accepted
     */
    fun log(
        sessionId: Long,
        message: String?,
        component: String?,
        logType: String?,
        actionTag: String?,
        isPII: Boolean
    ): Boolean


    /**
     * Returns whether the dump succeeded; this interface does not define where the logs are kept.
     */
    fun dumpLogsInConsole(): Boolean
}
