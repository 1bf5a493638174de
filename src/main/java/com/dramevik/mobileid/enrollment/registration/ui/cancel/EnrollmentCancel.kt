/*
 * Cancels an enrollment in progress. It clears the IPV engine, marks the registration as finished
 * unsuccessfully, then broadcasts ENROLLMENT_CANCEL_ACTION through the application context.
 */
package com.dramevik.mobileid.enrollment.registration.ui.cancel

import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import com.dramevik.mobileid.enrollment.registration.RegistrationCleaner

internal class EnrollmentCancel(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val registrationCleaner: RegistrationCleaner
) {
    /**
     * The state is cleared before the broadcast, so receivers never see a half-cancelled
     * registration.
     */
    fun cancel() {
        ipvEngine.clear()
        registrationCleaner.enrollmentFinishedUnsuccessfully()
        context.applicationContext
            .sendBroadcast(Intent().apply { action = ENROLLMENT_CANCEL_ACTION })
    }

    companion object {
        const val ENROLLMENT_CANCEL_ACTION = "ENROLLMENT_CANCEL"
    }
}
