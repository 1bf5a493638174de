/*
 * Announces enrollment milestones as broadcast intents that carry only an action string, so any
 * receiver registered for that action gets them. Start and finish of the post-enrollment phase are
 * broadcasts only. Success also tells the registrar and clears the IPV engine.
 */
package com.dramevik.mobileid.enrollment.registration

import android.content.Context
import android.content.Intent
import enrollment.EnrollmentRegistrar

class EnrollmentCelebrationCenter(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val eventsLauncher: EnrollmentRegistrar
) {

    fun onPostEnrollmentStarted() = context.sendBroadcast(
        Intent().apply { action = ENROLLMENT_POST_PHASE_ACTION_STARTED })

    fun onPostEnrollmentFinished() = context.sendBroadcast(
        Intent().apply { action = ENROLLMENT_POST_PHASE_ACTION_FINISHED })

    /**
     * Order is fixed: the registrar gets the success command, then engine state is cleared, and
     * only after that the done broadcast goes out.
     */
    fun onSuccess() {
        eventsLauncher.registrationSuccessCommand()
        ipvEngine.clear()
        context.sendBroadcast(Intent().apply { action = ENROLLMENT_DONE_ACTION })
    }

    companion object {
        const val ENROLLMENT_DONE_ACTION = "ENROLLMENT_DONE_ACTION"
        const val ENROLLMENT_POST_PHASE_ACTION_STARTED = "ENROLLMENT_POST_PHASE_ACTION_STARTED"
        const val ENROLLMENT_POST_PHASE_ACTION_FINISHED = "ENROLLMENT_POST_PHASE_ACTION_FINISHED"
    }
}
