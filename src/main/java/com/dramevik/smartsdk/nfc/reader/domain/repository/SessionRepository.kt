package com.dramevik.smartsdk.nfc.reader.domain.repository

import com.dramevik.smartsdk.nfc.reader.data.entities.RepositoryException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ReadingSession

interface SessionRepository {
    /**
     * This suspends and may throw RepositoryException, so it must be called from a coroutine.
     */
    @Throws(RepositoryException::class)
    suspend fun start()
    // Retrieves the session from the server
    // Requires that the [applySessionId] method has been called before and that the session
    // ID used is valid
    @Throws(RepositoryException::class)
    suspend fun retrieve() : ReadingSession
    // Cancels the session on the server
    // Requires that the [applySessionId] method has been called before and that the session
    // ID used is valid
    @Throws(RepositoryException::class)
    suspend fun cancel(reason: String)
    @Throws(RepositoryException::class)
    suspend fun close()
    /**
     * This must receive a valid ID before retrieve or cancel is called, as both require.
     */
    fun applySessionId(sessionId: String)
}
