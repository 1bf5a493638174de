package com.dramevik.mobileid.shareid.iso.model

import android.os.CountDownTimer

import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Timer.
 *
 * Updates the time left before the timer finishes, rounded to the nearest second.
 *
 * @param millisInFuture Max time in milliseconds
 * @param countDownInterval Interval in milliseconds
 */
abstract class RoundCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        val SECOND_MS: Long = TimeUnit.SECONDS.toMillis(1)
    }

    /**
     * Every tick goes through rounding so subclasses never see raw millisecond values.
     */
    override fun onTick(millisUntilFinished: Long) {
        onRoundTick(roundToSecond(millisUntilFinished))
    }

    /**
     * Implement to act on each tick. This overload only contains the time left, rounded to the nearest second,
     * before the timer finishes.
     *
     * @param millisUntilFinished The number of millis until the timer is over.
     */
    abstract fun onRoundTick(millisUntilFinished: Long)

    private fun roundToSecond(value: Long): Long {
        // Rounds to the nearest whole second, so 2499 ms reports 2000 and 2500 ms reports 3000.
        return (value.toDouble() / SECOND_MS).roundToLong() * SECOND_MS
    }
}
