package com.dortavan.eid.ui.utils.timer

import android.os.CountDownTimer
import com.dortavan.eid.ui.utils.ProgressDataProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * [CountDownTimer] with can check is the user loads the site or not.
 *
 * @property progressDataProvider interface that provide loading progress

 */
class LoadingTimeoutTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val progressDataProvider: ProgressDataProvider,
    private val timerObserver: TimerObserver
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Last loading progress
     */
    private val lastProgress = AtomicInteger()

    /**
     * lastProgress starts at 0, so a first reading of 0 already counts as TIMEOUT.
     */
    private val progressChecker = ProgressChecker()

    /**
     * When timer ticks it checks if progress is growing
     * and stops timeout count or returns result
     */
    override fun onTick(millisUntilFinished: Long) {
        val currentProgress = progressDataProvider.progressValue()

        // A tick whose value equals the previous one triggers timeout, and so does a value lower
        // than it.
        when (progressChecker.checkProgress(currentProgress, lastProgress.get())) {
            LoadingResult.LOAD_COMPLETE -> cancel()
            LoadingResult.LOADING -> lastProgress.set(currentProgress)
            // Calling onFinish directly does not cancel the countdown, so the timer is cancelled
            // first and neither later ticks nor the framework report again.
            LoadingResult.TIMEOUT -> {
                cancel()
                onFinish()
            }
        }
    }

    /**
     * Calls observer object onTimerFinished method
     */
    override fun onFinish() {
        timerObserver.onTimerFinished()
    }

}
