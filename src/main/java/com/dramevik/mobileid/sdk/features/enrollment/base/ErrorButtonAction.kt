package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import com.dramevik.mid.sdk.error.model.Error
import com.dramevik.mid.sdk.error.model.FinishAction

/**
 * The action button of an enrollment error screen: FINISH_APP closes the app's task, any other finish action
 * closes the error screen.
 */
class ErrorButtonAction(
    private val error: Error,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        when (error.finishAction) {
            FinishAction.FINISH_APP -> activity.finishAffinity()
            else -> activity.finish()
        }
    }
}
