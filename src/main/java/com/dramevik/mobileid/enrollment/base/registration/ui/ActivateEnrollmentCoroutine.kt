package com.dramevik.mobileid.enrollment.base.registration.ui

import com.dramevik.mobileid.sdk.features.enrollment.base.FinishEnrollmentTask

internal suspend fun ActivateEnrollmentActivity.activateEnrollment() {
    networkCallHandlerLazy.value.executeNetworkCall(
        this,
        FinishEnrollmentTask(
            this,
        ),
    )
}
