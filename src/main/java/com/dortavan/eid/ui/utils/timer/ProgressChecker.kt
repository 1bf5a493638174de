package com.dortavan.eid.ui.utils.timer

/**
 * Check loading progress
 */
class ProgressChecker {

    /**
     * Check current progress
     *
     * @return state of current loading
     */
    fun checkProgress(currentProgress: Int, lastProgress: Int): LoadingResult = when {
        // This is an exact match on 100, so a value above 100 is classed as LOADING or TIMEOUT
        // instead.
        currentProgress == 100 -> LoadingResult.LOAD_COMPLETE
        currentProgress > lastProgress -> LoadingResult.LOADING
        else -> LoadingResult.TIMEOUT
    }
}
