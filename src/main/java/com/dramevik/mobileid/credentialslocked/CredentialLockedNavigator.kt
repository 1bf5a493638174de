/*
 * Sends the user to one of three screens, depending on credential state. Each route goes through
 * navigateTo, which calls ActivityGuard and ignores its exceptions, then starts the activity.
 */
package com.dramevik.mobileid.credentialslocked

import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity
import guard.ActivityGuard

class CredentialLockedNavigator(
    private val context: Context,
) {

    private val log by LoggerFactory()

    fun allCredentialsLocked() {
        log.d("All credentials locked - navigate to CredentialsLockedActivity")
        // Passing only NEW_TASK replaces the default flags, so the current task is not cleared
        // here.
        navigateTo(CredentialsLockedActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun allCredentialsPending() {
        log.d("All credentials pending - navigate to EnrollmentPendingActivity")
        navigateTo(EnrollmentPendingActivity::class.java)
    }

    fun oneOfCredentialsUnlocked() {
        log.d("One of credentials unlocked - navigate to WelcomeActivity")
        navigateTo(WelcomeActivity::class.java)
    }

    /**
     * The default flags start the target in a new task and clear the existing one, so Back cannot
     * return to earlier screens. NEW_TASK is required when context is not an Activity.
     */
    private fun navigateTo(
        clazz: Class<*>,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
    ) {
        val intent = Intent(context, clazz)
        intent.addFlags(flags)
        // Failures of the guard must not prevent navigation
        try {
            ActivityGuard.beforeStartActivity()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }
}
