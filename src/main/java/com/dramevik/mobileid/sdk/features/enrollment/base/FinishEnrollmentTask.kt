package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.ActivateEnrollmentActivity

internal class FinishEnrollmentTask(private val activity: ActivateEnrollmentActivity) : suspend () -> Any? {

    // Navigation happens only after finishEnrollment() returns without throwing.
    override suspend fun invoke(): Any? = activity.enrollmentNavigator.navigate(activity.enrollmentCore.value.finishEnrollment())
}
