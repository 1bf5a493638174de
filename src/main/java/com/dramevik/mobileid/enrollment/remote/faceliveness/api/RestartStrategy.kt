/*
 * Restart options carried as two flags. `SkipError` also sets `skipTutorial`, so skipping the
 * error screen always skips the tutorial too. `Default` skips neither.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

sealed class RestartStrategy(
    val skipTutorial: Boolean,
    val skipError: Boolean
) {

    /**
     * Redirect to use case for a simple retry.
     */
    data object Default : RestartStrategy(false, false)

    /**
     * Redirect to use case to retry after an error, and skip error screen.
     */
    data object SkipError : RestartStrategy(true, true)

    /**
     * Skip welcome screen.
     */
    data object SkipTutorial : RestartStrategy(true, false)
}
