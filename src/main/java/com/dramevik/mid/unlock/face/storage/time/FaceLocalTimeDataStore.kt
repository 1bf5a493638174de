/*
 * Keeps the time of the last face authentication attempt in a typed DataStore and reads the clock
 * through the injected TimeProvider. updateLastAttempt stamps the current time, and clear resets
 * the record to its default. As a result, getLastAttemptTime returns 0 before any attempt and
 * after a clear.
 */
package com.dramevik.mid.unlock.face.storage.time

import androidx.datastore.core.DataStore
import com.dramevik.mid.unlock.time.TimeProvider
import kotlinx.coroutines.flow.firstOrNull

/**
 * Data store implementation of [LocalTimeStorage]
 *
 * @param timeProvider [TimeProvider] to provide system time
 * @param dataStore data store for local time storage
 */
internal class FaceLocalTimeDataStore(
    private val timeProvider: TimeProvider,
    private val dataStore: DataStore<FaceLocalTimePreferences>
) : LocalTimeStorage {

    override suspend fun getCurrentTime(): Long {
        return timeProvider.getCurrentTimeMillis()
    }

    override suspend fun getLastAttemptTime(): Long {
        // firstOrNull gives null if the data flow completes without emitting. In that case the
        // zero default is returned.
        return dataStore.data.firstOrNull()?.lastAttemptTime ?: FaceLocalTimePreferences.LAST_ATTEMPT_DEFAULT_VALUE
    }

    override suspend fun updateLastAttempt() {
        val timeInMillis = getCurrentTime()
        // The whole record is replaced rather than merged, since it holds only this one field.
        dataStore.updateData { FaceLocalTimePreferences(lastAttemptTime = timeInMillis) }
    }

    override suspend fun clear() {
        dataStore.updateData { FaceLocalTimePreferences.default() }
    }
}
