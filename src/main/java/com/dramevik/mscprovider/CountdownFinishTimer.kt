package com.dramevik.mscprovider

import android.os.CountDownTimer

/**
 * Simple countdown timer that will execute [onFinish] callback when timer finishes
 */

internal class CountdownFinishTimer(millisInFuture: Long, private val onFinish: () -> Unit) :
    CountDownTimer(millisInFuture, 1000L) {
    /**
     * Ticks fire every second but only the finish matters.
     */
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        onFinish.invoke()
    }
}
