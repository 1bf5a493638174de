/*
 * Runs a countdown in one-second ticks, passes the seconds left to onTickListener, and calls
 * onFinishListener at the end.
 */
package com.dramevik.biometricsdkuiextensions.utils

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Wrapper for [CountDownTimer] from Android API.
 * @see [CountDownTimer]
 */
class TimerCountDown(
    val time: Long,
    val onFinishListener: () -> Unit,
    val onTickListener: (Long) -> Unit
) : CountDownTimer(time, TimeUnit.SECONDS.toMillis(1)) {

    private val ADD_TO_SECOND = 1

    override fun onFinish() {
        onFinishListener()
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeToShowInSeconds = calculateTimeToShow(millisUntilFinished)
        onTickListener(timeToShowInSeconds)
    }

    private fun calculateTimeToShow(millisUntilFinished: Long): Long {
        // On the first tick, remaining equals time, so whole seconds are reported as they are.
        // Later ticks usually fall slightly under a second mark, so the truncated value gets
        // ADD_TO_SECOND added: time 5000 with 3990 left gives 3 + 1 = 4.
        return if (timerStartedImmediately(millisUntilFinished)) {
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        } else {
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toXor(ADD_TO_SECOND)
        }
    }

    private fun timerStartedImmediately(millisUntilFinished: Long) = millisUntilFinished == time

    // Adds n to this value using bitwise carry propagation.
    private fun Long.toXor(n: Int): Long {
        var a = this
        var b = n.toLong()
        // Loops until no carry is left: 3 + 1 gives a=2,b=2, then a=0,b=4, then a=4,b=0, returning
        // 4.
        while (b != 0L) {
            val c = a xor b
            b = a and b shl 1
            a = c
        }
        return a
    }
}
