/*
 * Decides whether a failure gets another retry or the final handler.
 */
package com.dramevik.mobileid.ui.errors

class GenericErrorStrategy {
    companion object {
        @Deprecated("")
        const val MAX_RETRIES = 2
    }

    private var retries = 0

    fun select(retry: () -> Unit, `final`: () -> Unit) {
        // The count rises even when retrying: calls one and two retry, call three resets and runs
        // final.
        if (retries++ < MAX_RETRIES) {
            retry()
        } else {
            resetRetries()
            `final`()
        }
    }

    fun resetRetries() {
        retries = 0
    }
}
