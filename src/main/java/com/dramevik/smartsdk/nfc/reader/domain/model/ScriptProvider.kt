/*
 * Contract for a script session: start opens it for a session id, getNext hands out Scripts,
 * pushResponse returns each ScriptResponse, and finish, cancel and getSessionStatus close or
 * inspect the session.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionClosedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCompletedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionFailedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionNotStartedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus

interface ScriptProvider {
    /**
     * This is the only non-suspending member, and its result is nullable, so callers must handle
     * null.
     */
    @Throws(SessionCanceledException::class)
    fun getNext(): Script?

    @Throws(
        SessionCanceledException::class,
        SessionClosedException::class,
        SessionCompletedException::class,
        SessionFailedException::class,
        SessionNotStartedException::class
    )
    /**
     * Declares five session-state exceptions, the same set that cancel declares.
     */
    suspend fun pushResponse(response: ScriptResponse)

    @Throws(DocumentReadingException::class)
    suspend fun start(sessionId: String)

    /**
     * This is the only member with no declared exceptions.
     */
    suspend fun finish()

    @Throws(
        SessionCanceledException::class,
        SessionClosedException::class,
        SessionCompletedException::class,
        SessionFailedException::class,
        SessionNotStartedException::class
    )
    suspend fun cancel(reason: String)

    /**
     * Like start, this declares only the base DocumentReadingException, so any of its subclasses
     * may surface.
     */
    @Throws(DocumentReadingException::class)
    suspend fun getSessionStatus(): SessionStatus
}
