/*
 * Computes the remaining lockout wait by taking the lowest positive value among the PIN lockout
 * and the face retry lockout. The entry point that takes a PIN status reads server time to get the
 * PIN's remaining millis. It then passes that value to the per-PIN method, which reads local time
 * to get the face block's remaining millis. Null, zero and negative waits are ignored, and 0 is
 * returned when none is positive. Both public methods switch to the IO dispatcher.
 */
package com.dramevik.mid.unlock.pinface

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mid.unlock.face.RetryStatus
import com.dramevik.mid.unlock.pin.getPinRemainingMillis
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinFaceLockoutTimeService(
    private val facePolicy: FaceRetryPolicy,
    private val serverTimeProvider: TimeProvider,
    private val localTimeProvider: TimeProvider
) {
    private val log: Logger by LoggerFactory()

    suspend fun getLowestLockoutTime(pinLockedStatus: PinFlowStatus.Locked): Long {
        return withContext(Dispatchers.IO) {
            val currentTimeMillis = serverTimeProvider.getCurrentTimeMillis()
            val pinRemainingMillis = pinLockedStatus.getPinRemainingMillis(
                currentTimeMillis = currentTimeMillis
            )
            getLowestLockoutTimeForPin(pinRemainingMillis)
        }
    }

    suspend fun getLowestLockoutTimeForPin(pinLockoutTime: Long?): Long {
        return withContext(Dispatchers.IO) {
            val currentTimeMillis = localTimeProvider.getCurrentTimeMillis()
            val faceLockoutTime = getFaceRemainingMillis(currentTimeMillis)
            val lowestLockoutTime = getLowestLockoutTime(listOf(pinLockoutTime, faceLockoutTime))
            log.d("getLowestLockoutTimeForPin: lowestLockoutTime: $lowestLockoutTime, pinLockoutTime: $pinLockoutTime, faceLockoutTime: $faceLockoutTime")
            lowestLockoutTime
        }
    }

    private suspend fun getFaceRemainingMillis(
        currentTimeMillis: Long
    ): Long? = facePolicy.getStatus().blocked()?.let { it.nextAttemptTime - currentTimeMillis }

    private fun RetryStatus.blocked(): RetryStatus.VerifyBlocked? = this as? RetryStatus.VerifyBlocked

    /**
     * For example, [null, 30000] gives 30000, and [0, -5] falls back to LOCKOUT_TIME_OFF.
     */
    private fun getLowestLockoutTime(lockoutTimes: List<Long?>): Long =
        lockoutTimes.filterNotNull().filter { it > LOCKOUT_TIME_OFF }.minOrNull() ?: LOCKOUT_TIME_OFF

    companion object {
        internal const val LOCKOUT_TIME_OFF = 0L
    }
}
