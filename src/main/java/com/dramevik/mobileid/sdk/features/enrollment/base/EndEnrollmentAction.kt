package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent

internal class EndEnrollmentAction (
    private val activity: EndEnrollmentActivity
) : () -> Unit {
    override fun invoke() {
        val enrolmentDependencies = activity.sessionLazy.value as EnrollmentDependencies
        GenericEvent
            .Builder(enrolmentDependencies.analytics, EnrollmentDependencies.EnrollmentEndReason.ENROLLMENT_END.value)
            .addTransactionId(enrolmentDependencies.cache).build().send()
        (activity.cancelLazy.value as EnrollmentCancel).cancel()
    }
}
