package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity

internal class ErrorLivenessRetryAction(private val activity: ErrorLivenessActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.secondaryButton.action.execute()
    }
}
