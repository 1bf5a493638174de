package com.dramevik.mid.unlock.pinface

import android.os.CountDownTimer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import java.util.concurrent.TimeUnit

/**
 * Emits remaining lockout minutes from an Android CountDownTimer until the lockout ends.
 */
object PinFaceLockoutTimer {

    private const val NO_LOCKOUT: Int = 0
    private val COUNT_DOWN_INTERVAL = TimeUnit.SECONDS.toMillis(10)

    /**
     * Start lockout timer.
     *
     * @param lockout time of lockout in milliseconds.
     * @param onFinishAction action on timer finish.
     * @return Additional wait time in minutes (rounded above). If there is no lockout, then [NO_LOCKOUT] is emitted.
     *         Emits on tick every 10 seconds.
     *         Conflating Flow - CPU work of collector cannot affect producer timer.
     */
    @ExperimentalCoroutinesApi
    fun start(lockout: Long, onFinishAction: () -> Unit): Flow<Int> = callbackFlow {
        // Zero or negative lockout emits NO_LOCKOUT once and starts no timer; the flow stays open
        // until the collector cancels.
        @Suppress("ThrowableNotThrown")
        val lockoutTimer = if (lockout > 0) {
            lockoutTimer(lockout, onFinishAction)
        } else {
            trySend(NO_LOCKOUT)
            null
        }
        // Cancelling the collector stops the timer, so onFinishAction is not called after
        // cancellation.
        awaitClose { lockoutTimer?.cancel() }
    }.conflate()

    private fun ProducerScope<Int>.lockoutTimer(
        lockout: Long,
        onFinishAction: () -> Unit
    ): CountDownTimer {
        return object : CountDownTimer(lockout, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // toMinutes truncates, so adding one rounds up: 59000 ms gives 0 + 1 = 1; 61000 ms
                // gives 2.
                val minutesUntilFinished = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()
                trySend(minutesUntilFinished + 1)
            }

            override fun onFinish() = onFinishAction()
        }.start()
    }
}
