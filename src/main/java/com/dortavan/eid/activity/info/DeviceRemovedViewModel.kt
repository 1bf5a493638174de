package com.dortavan.eid.activity.info

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dortavan.eid.ui.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Re-enrolment after this device was removed from the account: the local enrolment is undone and
 * the app starts again from the welcome screen. The scope is the screen's, on which it calls
 * [reenroll].
 */
class DeviceRemovedViewModel(
    scope: CoroutineScope,
    private val unenrollService: UnenrollService,
) {
    private val log by LoggerFactory()

    /**
     * A failed unenrolment (no connection, or the SDK's error) keeps the screen, so the user can tap
     * again.
     */
    suspend fun reenroll(activity: Activity) {
        try {
            unenrollService.unenroll()
        } catch (e: Exception) {
            log.e("Reenroll failed", e)
            return
        }
        activity.startActivity(
            Intent(activity, WelcomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
