package com.dramevik.mobileid.enrollment.base.registration

import android.content.Context
import android.content.Intent

import com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig

/**
 * EnrollmentCelebrationCenter class broadcasts the enrollment completion and post-enrollment phase events.
 */
class EnrollmentCelebrationCenter(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val celebrationConfig: CelebrationConfig
) {

    companion object {
        const val ENROLLMENT_DONE_ACTION = "ENROLLMENT_DONE_ACTION"
        const val ENROLLMENT_POST_PHASE_ACTION_STARTED = "ENROLLMENT_POST_PHASE_ACTION_STARTED"
        const val ENROLLMENT_POST_PHASE_ACTION_FINISHED = "ENROLLMENT_POST_PHASE_ACTION_FINISHED"
    }

    fun onSuccess() {
        // Enrollment succeeded
        celebrationConfig.registrationSuccessCommand()

        // Clear the IpvEngine state
        ipvEngine.clear()

        // Broadcast enrollment success
        context.sendBroadcast(Intent().apply {
            action = ENROLLMENT_DONE_ACTION
        })
    }

    fun onPostEnrollmentStarted() {
        context.sendBroadcast(Intent().apply { action = ENROLLMENT_POST_PHASE_ACTION_STARTED })
    }

    fun onPostEnrollmentFinished() {
        context.sendBroadcast(Intent().apply { action = ENROLLMENT_POST_PHASE_ACTION_FINISHED })
    }
}
