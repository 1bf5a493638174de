/*
 * Tracks repeated failures and chooses between retrying and giving up.
 */
package com.dramevik.mid.error

class GenericErrorStrategy {

    private var retries: Int = 0

    /**
     * With post-increment, counts 0 and 1 retry. Count 2 resets to zero before final runs.
     */
    fun select(
        retry: () -> Unit,
        `final`: () -> Unit
    ) = if (retries++ < MAX_RETRIES) {
        retry()
    } else {
        resetRetries()
        `final`()
    }

    fun resetRetries() {
        retries = 0
    }

    companion object {
        private const val MAX_RETRIES = 2
    }
}
