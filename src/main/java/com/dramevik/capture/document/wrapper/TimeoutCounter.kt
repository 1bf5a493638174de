/*
 * Runs a one-shot countdown of the configured seconds, then invokes timeoutCallback. startCounting
 * builds a fresh timer, and stopCounting cancels it. CounterState ignores repeated starts and
 * stops that come after the timeout.
 */
package com.dramevik.capture.document.wrapper

import android.os.CountDownTimer
import com.dramevik.capture.document.wrapper.utils.toMillis

class TimeoutCounter(private var timeUntilTimeoutSeconds: Int) {
    var timeoutCallback: () -> Unit = {}
    private var state = CounterState.IDLE

    // Rebuilt on each start so it uses the current timeout value
    private var countDown: CountDownTimer = createCountDown()

    private fun createCountDown(): CountDownTimer = object : CountDownTimer(timeUntilTimeoutSeconds.toMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            onTimeout()
        }
    }

    /**
     * The callback runs while the state is still STARTED, so a startCounting call made inside it
     * is ignored.
     */
    private fun onTimeout() {
        timeoutCallback.invoke()
        state = CounterState.FINISHED
    }

    /**
     * A running countdown keeps its old duration; the new value applies from the next start.
     */
    fun changeTimeoutValue(timeoutSeconds: Int) {
        timeUntilTimeoutSeconds = timeoutSeconds
    }

    fun startCounting() {
        if (state != CounterState.STARTED) {
            state = CounterState.STARTED
            countDown = createCountDown()
            countDown.start()
        }
    }

    fun stopCounting() {
        if (state == CounterState.STARTED) {
            countDown.cancel()
            state = CounterState.IDLE
        }
    }
}
