package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.data.entities.RepositoryException
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.mapRepositoryToDomainException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentAvailableException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptFailedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptStatus
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionClosedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCompletedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionFailedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionNotStartedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStartedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus
import com.dramevik.smartsdk.nfc.reader.domain.repository.ScriptRepository
import com.dramevik.smartsdk.nfc.reader.domain.repository.SessionRepository

class ScriptProviderService(
    private val sessionRepository: SessionRepository,
    private val scriptRepository: ScriptRepository,
) : ScriptProvider {

    /**
     * Stays uninitialized until start() reads a session status; the guards check isInitialized
     * before using it.
     */
    private lateinit var currentSessionStatus: SessionStatus
    /**
     * Null until start() loads script 0, and again whenever put() returns no further script.
     */
    private var nextScript: Script? = null

    /**
     * Applies the session id, retrieves the session and starts it when it was only created, then loads the first
     * script to execute.
     *
     * @param sessionId of the current session from wallet.
     * @return Unit
     */
    override suspend fun start(sessionId: String) {
        // Both repositories get the id before the first request, so retrieve() and get(0) address
        // the same session.
        applySessionId(sessionId)
        try {
            val session = sessionRepository.retrieve()
            currentSessionStatus = session.status

            // Only a CREATED session can be started here; every other status ends start() with a
            // status-specific exception.
            when (currentSessionStatus) {
                SessionStatus.CREATED -> sessionRepository.start()
                SessionStatus.CLOSED -> {
                    // A closed session with an empty token only reports closure; a non-empty token
                    // is handed to the caller inside DocumentAvailableException.
                    if (session.documentAccessToken.isEmpty()) {
                        throw SessionClosedException()
                    }
                    throw DocumentAvailableException(session.documentAccessToken)
                }
                SessionStatus.CANCELED -> throw SessionCanceledException()
                SessionStatus.FAILED -> throw SessionFailedException()
                SessionStatus.COMPLETED -> throw SessionCompletedException()
                SessionStatus.STARTED -> throw SessionStartedException()
            }

            // When SDK Session is started set the next Script to first Script to start data gathering process.
            nextScript = scriptRepository.get(0)
            // Set only after start() and get(0) both succeed, so a failure leaves the earlier
            // status in place.
            currentSessionStatus = SessionStatus.STARTED
        } catch (repositoryException: RepositoryException) {
            // Repository errors reach callers only as domain exceptions; the same mapping wraps
            // every repository call in this class.
            throw repositoryException.mapRepositoryToDomainException()
        }
    }

    override suspend fun getSessionStatus(): SessionStatus {
        return try {
            // Reads the remote status without updating currentSessionStatus, so the local guards
            // keep their own view.
            sessionRepository.retrieve().status
        } catch (repositoryException: RepositoryException) {
            throw repositoryException.mapRepositoryToDomainException()
        }
    }

    /** Sets the sessionId to both session and script repositories **/
    private fun applySessionId(sessionId: String) {
        sessionRepository.applySessionId(sessionId)
        scriptRepository.applySessionId(sessionId)
    }

    /**
     * API invocation to cancel the SVI session.
     *
     * @param reason A short description that is used to provide information on why the session was canceled.
     * @return Unit
     */
    override suspend fun cancel(reason: String) = executeIfSessionStarted {
        try {
            sessionRepository.cancel(reason)
        } catch (repositoryException: RepositoryException) {
            throw repositoryException.mapRepositoryToDomainException()
        }
        // Recorded only after the cancel request succeeds; a failed request leaves the session
        // STARTED.
        currentSessionStatus = SessionStatus.CANCELED
    }

    /**
     * API invocation to finish the SVI session.
     *
     * @return Unit
     */
    override suspend fun finish() = executeIfCanFinishSession {
        try {
            sessionRepository.close()
        } catch (repositoryException: RepositoryException) {
            throw repositoryException.mapRepositoryToDomainException()
        }
        currentSessionStatus = SessionStatus.CLOSED
    }

    /**
     * API invocation to get the next SVI Script to execute.
     *
     * @return The next SVI script to execute.
     */
    override fun getNext(): Script? {
        // Any status other than STARTED counts here, not only CANCELED, and an uninitialized
        // status throws before start().
        if (isSessionCancelled()) {
            throw SessionCanceledException()
        }
        return nextScript
    }

    /**
     * API invocation to push the ScriptResponse to SVI for processing. This ScriptResponse should contain the result
     * of the ScriptRequest that was previously provided.
     *
     * @param response containing apdu response
     * @return Unit
     */
    override suspend fun pushResponse(response: ScriptResponse) = executeIfSessionStarted {
        try {
            nextScript = scriptRepository.put(response)
        } catch (repositoryException: RepositoryException) {
            throw repositoryException.mapRepositoryToDomainException()
        }
        // Runs after nextScript is replaced, so a canceled or failed script is still stored before
        // the exception is thrown.
        verifyScriptStatus()
    }

    private suspend fun <T> executeIfSessionStarted(block: suspend () -> T): T {
        // Calls made before start() fail with SessionNotStartedException instead of an
        // uninitialized-property error.
        if (!this::currentSessionStatus.isInitialized) {
            throw SessionNotStartedException()
        }
        return when (currentSessionStatus) {
            SessionStatus.CREATED -> throw SessionNotStartedException()
            SessionStatus.STARTED -> block()
            SessionStatus.CLOSED -> throw SessionClosedException()
            SessionStatus.CANCELED -> throw SessionCanceledException()
            SessionStatus.FAILED -> throw SessionFailedException()
            SessionStatus.COMPLETED -> throw SessionCompletedException()
        }
    }

    private suspend fun <T> executeIfCanFinishSession(block: suspend () -> T): T {
        if (!this::currentSessionStatus.isInitialized) {
            throw SessionNotStartedException()
        }
        return when (currentSessionStatus) {
            SessionStatus.CREATED -> throw SessionNotStartedException()
            // Finishing is also allowed after FAILED or COMPLETED, so those sessions can still be
            // closed; CLOSED and CANCELED cannot.
            SessionStatus.STARTED, SessionStatus.FAILED, SessionStatus.COMPLETED -> block()
            SessionStatus.CLOSED -> throw SessionClosedException()
            SessionStatus.CANCELED -> throw SessionCanceledException()
        }
    }

    private fun isSessionCancelled(): Boolean = currentSessionStatus != SessionStatus.STARTED

    private fun verifyScriptStatus() {
        // A null script, meaning no further script, is not treated as an error.
        when(nextScript?.status) {
            ScriptStatus.CANCELED -> throw SessionCanceledException()
            ScriptStatus.FAILED -> throw ScriptFailedException()
            else -> Unit
        }
    }
}
