/*
 * Runs auth key rotation for a credential and reports its rotation status, allowing at most one
 * rotation per midUid at a time. rotate holds the mutex only long enough to check and record the
 * midUid in ongoingRotations, then calls the rotator outside the lock, and removes the midUid when
 * the call ends. status passes the credential straight to the status use case.
 */
package com.dramevik.mobileid.internal.credentials.update.authkeyrotation

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.credentials.api.FailureReason
import com.dramevik.mobileid.credentials.api.KeyRotationResult
import com.dramevik.mobileid.credentials.api.KeyRotationStatus
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import credentials.AuthKeyRotationStatusUseCase
import credentials.CredentialKeyRotator
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AuthKeyRotationService(
    private val getAuthKeyRotationStatusUseCase: AuthKeyRotationStatusUseCase,
    private val credentialKeyRotator: CredentialKeyRotator
) {
    // A new logger is created on every access
    private val logger: Logger
        get() = MidSdkLoggerFactory("Credentials").create(javaClass, "Update")
    private val mutex = Mutex()
    /**
     * midUids whose rotation has started but not finished; a second call for one of them returns
     * InProgress instead of starting another rotation.
     */
    private val ongoingRotations = mutableListOf<String>()

    suspend fun rotate(credential: CredentialRecord): KeyRotationResult {
        // The contains check and the add run under one lock, so two concurrent calls for the same
        // midUid cannot both pass the check.
        mutex.withLock {
            if (ongoingRotations.contains(credential.midUid)) {
                return KeyRotationResult.InProgress.also {
                    logger.d("Key rotation for credential with midUid = ${credential.midUid} in progress")
                }
            } else {
                logger.d("Key rotation for credential with midUid = ${credential.midUid} locked")
                ongoingRotations.add(credential.midUid)
            }
        }
        // The rotator runs after the lock is released, so a slow rotation of one credential does
        // not hold up calls for others.
        return try {
            logger.d("Key rotation for credential with midUid = ${credential.midUid} started")
            credentialKeyRotator.rotate(credential)
        } catch (throwable: CancellationException) {
            logger.e("Error during auth key rotation", throwable)
            throw throwable
        } catch (throwable: Exception) {
            logger.e("Error during auth key rotation", throwable)
            KeyRotationResult.Failure(FailureReason.Unknown(throwable))
        } finally {
            // Runs on success, failure and cancellation alike, so the midUid is always freed for a
            // later rotation.
            withContext(NonCancellable) { mutex.withLock { ongoingRotations.remove(credential.midUid) } }
            logger.d("Key rotation for credential with midUid = ${credential.midUid} finished")
        }
    }

    suspend fun status(credential: CredentialRecord): KeyRotationStatus {
        logger.d("Auth key rotation status for credential midUid = ${credential.midUid}")
        return getAuthKeyRotationStatusUseCase(credential)
    }
}
