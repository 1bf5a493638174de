package com.dortavan.eid.ui.utils.timer

/**
 * Interface Timer observer
 */
interface TimerObserver {

    /**
     * Calls when timer is finished
     */
    fun onTimerFinished()
}
