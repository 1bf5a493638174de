package com.dortavan.eid.ui.utils.timer

/**
 * Defines possible states of [LoadingTimeoutTimer]
 */
enum class LoadingResult {
    /**
     * Progress reached 100, so the timer stops.
     */
    LOAD_COMPLETE,
    /**
     * Progress is still rising.
     */
    LOADING,
    /**
     * Progress did not grow since the last tick.
     */
    TIMEOUT,
}
