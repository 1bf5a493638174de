/*
 * Turns a failed PIN entry into the inbox error to show, based on the exception's cause. An
 * invalid-PIN cause starts a new verification process through the PIN manager, only to read how
 * many attempts are left. A blocked cause becomes PinLocked, carrying the time left until the next
 * allowed attempt, measured with TimeProvider. Every other cause, including a null cause, falls
 * back to InvalidPin.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinInvalidException
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType

class PinInboxExceptionConverter(
    private val pinManager: MidSdkPinManager,
    private val timeProvider: TimeProvider
) {

    suspend fun getInboxErrorType(exception: PinException): InboxErrorType {
        // Branches on the wrapped cause, not on the PinException itself.
        return when (val cause = exception.cause) {
            is PinInvalidException ->
                getPinInvalidErrorType()

            is PinVerificationBlockedException ->
                InboxErrorType.PinLocked(
                    cause.nextAttemptTime - timeProvider.getCurrentTimeMillis()
                )

            else -> InboxErrorType.InvalidPin
        }
    }

    private suspend fun getPinInvalidErrorType(): InboxErrorType {
        // A Locked status here maps to plain InvalidPin. Only an Unlocked status with limited
        // attempts can give the one-attempt warning.
        val pinViewController: PinViewController = pinManager.startVerifyPinProcess()
        return when (val status = pinViewController.status()) {
            is PinFlowStatus.Unlocked -> getPinUnlockedErrorType(status.pinVerificationAttempts)
            is PinFlowStatus.Locked -> InboxErrorType.InvalidPin
        }
    }

    private fun getPinUnlockedErrorType(attempts: PinVerificationAttempts): InboxErrorType =
        when (attempts) {
            is PinVerificationAttempts.Limited -> getLimitedAttemptsErrorType(attempts)
            PinVerificationAttempts.Unlimited -> InboxErrorType.InvalidPin
        }

    private fun getLimitedAttemptsErrorType(attempts: PinVerificationAttempts.Limited): InboxErrorType =
        if (attempts.count == LAST_ATTEMPT) {
            InboxErrorType.OnePinAttemptRemaining
        } else {
            InboxErrorType.InvalidPin
        }

    private companion object {
        private const val LAST_ATTEMPT = 1
    }
}
