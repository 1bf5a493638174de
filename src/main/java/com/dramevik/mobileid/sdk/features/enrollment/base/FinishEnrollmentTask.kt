package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.ActivateEnrollmentActivity

internal class FinishEnrollmentTask(private val activity: ActivateEnrollmentActivity) : suspend () -> Any? {

    override suspend fun invoke(): Any? = activity.enrollmentCore.value.finishEnrollment()
}
