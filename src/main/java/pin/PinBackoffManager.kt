/*
 * Reports and waits out the PIN-entry backoff. fetchBackoffStatus asks the gate whether
 * verification is allowed and resolves the status from its state and time. waitForBackoff builds
 * on it: a failure status is returned unchanged, and otherwise it updates through the storage
 * reader, delays through the writer and then re-fetches the status. clearBackoff only calls the
 * storage reader and writer.
 */
package pin

import com.dramevik.mobileid.authentication.pin.backoff.BackoffCheckLambda
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.backoff.BackoffStatus
import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffGate
import com.dramevik.mobileid.sdk.core.time.ServerTime

class PinBackoffManager internal constructor(
    val pinStorage: HashedPinStorage,
    internal val backOffStatusProvider : PinBackoffGate,
    val serverTimeProvider : ServerTime) {

    /**
     * The gate's tracker decides the backoff status from the failed attempts and the server time.
     */
    suspend fun fetchBackoffStatus() : BackoffStatus {
       // The lambda delegates to the gate's own server-time resolver, so the gate supplies both
       // the check and the rule.
       return  backOffStatusProvider.checkVerificationAllowed(
           BackoffCheckLambda { state, time -> backOffStatusProvider.serverTimeBackoffStatus.resolveStatus(state, time) }
       ).backoffStatus
    }

    suspend fun clearBackoff() {
        pinStorage.getPinReader().read()
        pinStorage.getPinWriter().write()
    }

    suspend fun waitForBackoff(status : BackoffStatus) : BackoffStatus {
        // Failure statuses short-circuit with no storage access and no delay.
        if (status is BackoffFailureStatus) return status

        pinStorage.getPinReader().update()

         // When the server time is null, 0 is passed instead.
         pinStorage.getPinWriter().delay(serverTimeProvider.getCurrent() ?: 0L)

        // The status is re-read after the delay rather than assumed cleared.
        return fetchBackoffStatus()
    }


}
