/*
 * Picks a start screen from the SDK's wallet and lock status and opens it in a fresh task. The
 * class is its own coroutine scope on Dispatchers.IO. navigate() reads the status off the main
 * thread and passes the chosen activity, with task-clearing flags, to Navigator.
 */
package com.dramevik.mobileid.enrollment

import android.content.Intent
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CancelEnrollmentNavigator(
    private val navigator: Navigator,
    private val midSdkStatus: MidSdkStatus,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Returns the launched Job so callers can join or cancel it. Because the scope uses a
     * SupervisorJob, one failed launch does not cancel the scope for later calls.
     */
    fun navigate(): Job = launch(Dispatchers.IO) {
        when {
            // An empty wallet always leads to WelcomeActivity, whatever the lock status.
            midSdkStatus.isEmptyWallet() -> navigator.navigate(WelcomeActivity::class.java, extras = {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })

            else -> {
                // For a non-empty wallet, unlocked goes to MainActivity and locked goes to
                // WelcomeActivity.
                val activityClass = when (midSdkStatus.isAppStatusLocked()) {
                    false -> MainActivity::class.java
                    true -> WelcomeActivity::class.java
                }
                navigator.navigate(activityClass, extras = {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
        }
    }
}
