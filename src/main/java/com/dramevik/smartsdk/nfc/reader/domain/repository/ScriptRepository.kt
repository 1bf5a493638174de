package com.dramevik.smartsdk.nfc.reader.domain.repository

import com.dramevik.smartsdk.nfc.reader.data.entities.RepositoryException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse

interface ScriptRepository {
    // Adds a new script to save
    @Throws(RepositoryException::class)
    suspend fun put(scriptResponse: ScriptResponse): Script?
    // Retrieves the script for the requested [sequenceNumber]
    @Throws(RepositoryException::class)
    suspend fun get(sequenceNumber: Int): Script
    /**
     * Failures surface as RepositoryException, the same as with put and get.
     */
    @Throws(RepositoryException::class)
    suspend fun getAvailable(): List<Script>
    /**
     * Unlike the other members, this neither suspends nor declares RepositoryException.
     */
    fun applySessionId(sessionId: String)
}
