/*
 * Maps a PIN flow status to the error type to show, running on the IO dispatcher. The strategy is
 * fetched fresh from the provider on each call. The status then picks one of the strategy's three
 * cases: more attempts, one attempt, or locked. For the locked case, the remaining lockout is
 * computed from the current time.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinUnlockErrorService(
    private val pinUnlockErrorProvider: PinUnlockErrorProvider,
    private val timeProvider: TimeProvider,
) {

    suspend fun checkWhenError(pinFlowStatus: PinFlowStatus): PinFaceExceptionErrorType = withContext(Dispatchers.IO) {
        log.d("checkWhenError: pinFlowStatus: $pinFlowStatus")
        val strategy = pinUnlockErrorProvider.strategy()
        when {
            pinFlowStatus.isMoreAttempts() -> {
                log.d("moreAttemptsCase")
                strategy.moreAttemptsCase()
            }

            pinFlowStatus.isOneAttempt() -> {
                log.d("oneAttempt")
                strategy.oneAttemptCase()
            }

            else -> {
                log.d("locked")
                // Any status that is neither more-attempts nor one-attempt must be Locked, or this
                // cast throws ClassCastException; a null remaining time becomes 0.
                with(pinFlowStatus as PinFlowStatus.Locked) {
                    val currentTimeMillis = timeProvider.getCurrentTimeMillis()
                    val lockoutTime = getPinRemainingMillis(currentTimeMillis = currentTimeMillis) ?: 0L
                    strategy.lockedCase(isOnline = isOnline, lockoutTime = lockoutTime)
                }
            }
        }
    }

    private val log by LoggerFactory()
}
