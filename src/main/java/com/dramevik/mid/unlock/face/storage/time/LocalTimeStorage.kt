package com.dramevik.mid.unlock.face.storage.time

/**
 * Local time storage for compute time between attempts
 */
interface LocalTimeStorage {
    /**
     * return current [Long] time in millis
     */
    suspend fun getCurrentTime(): Long

    /**
     * return [Long] time in millis stored from last authentication attempt
     */
    suspend fun getLastAttemptTime(): Long

    /**
     * Update last attempt time with [getCurrentTime]
     */
    suspend fun updateLastAttempt()

    /**
     * clear all storage
     */
    suspend fun clear()
}
