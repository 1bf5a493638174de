package com.dramevik.mobileid.sdk.core.time

/**
 * The result is nullable, but ServerTimestamp reports 0 instead of null.
 */
interface ServerTime {
    /**
     * Gets current date/time from the server
     *
     * @return server current time
     */
    suspend fun getCurrent(): Long?
}
