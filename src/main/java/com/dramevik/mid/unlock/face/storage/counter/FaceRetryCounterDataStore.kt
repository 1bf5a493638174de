/*
 * Keeps the face retry counter in a typed DataStore, reading the first emitted value and using the
 * default of 0 when none is emitted.
 */
package com.dramevik.mid.unlock.face.storage.counter

import androidx.datastore.core.DataStore
import com.dramevik.mid.unlock.face.storage.counter.FaceRetryCounterPreferences.Companion.COUNTER_DEFAULT_VALUE
import kotlinx.coroutines.flow.firstOrNull

internal class FaceRetryCounterDataStore(
    private val dataStore: DataStore<FaceRetryCounterPreferences>
) : RetryCounterStorage {

    override suspend fun getCounter(): Int {
        return dataStore.data.firstOrNull()?.counter ?: COUNTER_DEFAULT_VALUE
    }

    override suspend fun increase() {
        // The new value comes from this separate read, not from the value the update lambda is
        // given; for example, a stored 2 is written back as 3.
        val currentRetries = getCounter()
        val nextValue = currentRetries + 1
        dataStore.updateData { FaceRetryCounterPreferences(nextValue) }
    }

    override suspend fun clear() {
        dataStore.updateData { FaceRetryCounterPreferences(COUNTER_DEFAULT_VALUE) }
    }

}
