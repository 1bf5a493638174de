package com.dramevik.mobileid.enrollment.base.registration.ui.cancel

import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner

class EnrollmentCancel(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val registrationCleaner: RegistrationCleaner) {

    fun cancel() {
        ipvEngine.clear()
        registrationCleaner.enrollmentFinishedUnsuccessfully()

        context.applicationContext.sendBroadcast(Intent().apply {
            action = ENROLLMENT_CANCEL_ACTION
        })
    }

    companion object {
        const val ENROLLMENT_CANCEL_ACTION = "ENROLLMENT_CANCEL"
    }
}
