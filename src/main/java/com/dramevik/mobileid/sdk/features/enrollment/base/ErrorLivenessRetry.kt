package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity

class ErrorLivenessRetry(private val context: ErrorLivenessActivity) : (() -> Any?) {
    /**
     * Runs the retry action and returns Unit, so the result is never null.
     */
    override fun invoke(): Any? = with (context.viewModel.errorActions) {
        this.retryAction.execute()
        Unit
    }
}
