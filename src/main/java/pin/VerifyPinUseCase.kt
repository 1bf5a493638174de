/*
 * Compares a PIN against the stored salted hash and clears backoff on a match. It turns failures
 * into FailedPinState after consulting the backoff manager.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinInvalidException
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.backoff.BackoffStatus

class VerifyPinUseCase(
    private val pinStorage: HashedPinStorage,
    val pinRetryPolicy: PinBackoffManager
) {
    /**
     * Throws PinInvalidException on a mismatch; a correct PIN returns normally, and isPinCorrect
     * has already cleared backoff.
     */
    suspend fun verifyPin(pin: String) {
        if (!isPinCorrect(pin)) throw PinInvalidException()
    }

    /**
     * Hash given pin and check if the result equals the value saved in the storage.
     */
    suspend fun isPinCorrect(pin: String): Boolean =
        pinStorage.readPinOrThrow().let { stored ->
            stored == HashedPin(stored.salt, pin)
        }.also { isCorrect ->
            if (isCorrect) pinRetryPolicy.clearBackoff()
        }

    /**
     * Calls waitForBackoff from the given status first. If verification is allowed, the original
     * exception is wrapped; otherwise the backoff failure's own exception is wrapped instead.
     */
    suspend fun mapException(exception: Exception, fromStatus: BackoffStatus): PinSetupState =
        when (val status = pinRetryPolicy.waitForBackoff(fromStatus)) {
            is BackoffStatus.AllowVerification -> PinSetupState.FailedPinState(
                PinException(exception.message, exception)
            )
            is BackoffFailureStatus -> PinSetupState.FailedPinState(
                PinException(status.exception.message, status.exception)
            )
        }
}
