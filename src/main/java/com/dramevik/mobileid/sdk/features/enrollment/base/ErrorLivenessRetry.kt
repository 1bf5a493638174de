/*
 * Retry callback for the liveness error screen that runs its view model's primary button action.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity

class ErrorLivenessRetry(private val context: ErrorLivenessActivity) : () -> Unit {
    /**
     * Runs the primary button's action.
     */
    override fun invoke() = with (context.viewModel.primaryButton) {
        this.action.execute()
    }
}
