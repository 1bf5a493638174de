package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.model.Error
import com.dramevik.mid.sdk.error.model.FinishAction
import com.dramevik.mobileid.enrollment.base.registration.ui.EnrollmentErrorActivity

class ErrorFinishAction(
    val error: Error,
    val activity: EnrollmentErrorActivity
) : () -> Unit {
    override fun invoke() {
        when (error.finishAction) {
            FinishAction.RESTART_ENROLLMENT -> activity.finish()
            FinishAction.BACK -> activity.finish()
            FinishAction.FINISH_APP -> activity.finishAffinity()
            else -> Unit
        }
    }

}
