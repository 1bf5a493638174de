/*
 * Gives one UnlockStorage over two separate stores, sending each counter call to the retry store
 * and each time call to the time store. It holds no state of its own, so every read comes straight
 * from the store that owns that value.
 */
package com.dramevik.mid.unlock.face.storage

import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage

class FaceUnlockDataStore(
    private val retryStorage: RetryCounterStorage,
    private val localTimeStorage: LocalTimeStorage
) : UnlockStorage {

    override suspend fun getCurrentTime(): Long {
        return localTimeStorage.getCurrentTime()
    }

    override suspend fun getLastAttemptTime(): Long {
        return localTimeStorage.getLastAttemptTime()
    }

    override suspend fun getCounter(): Int {
        return retryStorage.getCounter()
    }

    override suspend fun increase() {
        retryStorage.increase()
    }

    override suspend fun updateLastAttempt() {
        localTimeStorage.updateLastAttempt()
    }

    override suspend fun clear() {
        // The counter is reset before the time store, as two separate calls.
        retryStorage.clear()
        localTimeStorage.clear()
    }

}
