/*
 * Fetches the current time from the server and, on update, saves it to the timestamp store.
 * getCurrentTimeMillis never throws: any failure is logged and turned into DEFAULT, so callers
 * must treat 0 as "no server time". update relies on that same value to decide whether anything
 * gets saved.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory

/**
 * Server time provider. It allows to perform a network request to get the server time.
 * It returns the epoch time set in milliseconds.
 *
 */
class ServerTimeProvider(
    private val serverTimestampProvider: SdkServerTimestampProvider,
    private val serverTimestampStore: ServerTimestampStore) : TimeProvider, TimeUpdater {

    private val log: Logger by LoggerFactory()

    override suspend fun getCurrentTimeMillis(): Long {
        return try {
            val serverTimestamp = serverTimestampProvider.getServerTimestamp().getCurrent()
            log.d("getCurrentTimeMillis = $serverTimestamp")
            serverTimestamp
        }
        catch (e: Exception) {
            log.e(e.message ?: "", e)
            DEFAULT
        }
    }

    /**
     * Manage the timestamp update
     */
    override suspend fun update() {
        val serverTimestamp = getCurrentTimeMillis()
        // Skipping 0 keeps the last good timestamp in the store after a failed fetch.
        if (serverTimestamp != DEFAULT) {
            serverTimestampStore.save(serverTimestamp)
        }
    }

    companion object {
        const val DEFAULT = 0L
        const val SERVER_TIME = "SERVER_TIME"
    }
}
