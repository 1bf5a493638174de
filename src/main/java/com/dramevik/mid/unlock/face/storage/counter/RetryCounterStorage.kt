/*
 * Contract for a stored retry count that can be read, increased and cleared.
 */
package com.dramevik.mid.unlock.face.storage.counter

interface RetryCounterStorage {
    suspend fun getCounter(): Int
    suspend fun increase()
    suspend fun clear()
}
