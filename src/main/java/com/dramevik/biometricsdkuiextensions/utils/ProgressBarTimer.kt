/*
 * Counts down over time in 10 ms ticks and reports elapsed, not remaining, milliseconds to
 * onUpdateListener.
 */
package com.dramevik.biometricsdkuiextensions.utils

import android.os.CountDownTimer

const val COUNT_DOWN_INTERVAL_MILlIS = 10L

internal class ProgressBarTimer(
    val time: Long,
    val onUpdateListener: (currentTime: Int) -> Unit
) : CountDownTimer(time, COUNT_DOWN_INTERVAL_MILlIS) {

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time is total minus remaining: time 3000 with 2500 left reports 500.
        val progress = time - millisUntilFinished
        onUpdateListener(progress.toInt())
    }

    override fun onFinish() {
        // Reports the full time so the final value always equals time.
        onUpdateListener(time.toInt())
    }
}
