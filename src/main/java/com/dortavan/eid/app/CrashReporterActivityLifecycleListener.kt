/*
 * Offers to send a stored logcat after a crash. Each time an activity other than WelcomeActivity
 * resumes while logcat.exists() is true, a dialog asks the user to send or delete it. Each dialog
 * is kept per activity in a map and dismissed when that activity pauses, so it never stays on
 * screen after its activity leaves the foreground. The prompt comes back on every later resume for
 * as long as logcat.exists() still returns true.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.Logcat
import com.dortavan.eid.R
import com.dortavan.eid.ui.welcome.WelcomeActivity

class CrashReporterActivityLifecycleListener(
    val logcat: Logcat,
    private val settings: Settings
) : Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by activity instance; entries are added in reportAboutCrash and removed on pause,
     * which also drops the reference to the paused activity.
     */
    private val activityToAlert = HashMap<Activity, AlertDialog>()

    override fun onActivityResumed(activity: Activity) {
        if (!logcat.exists()) {
            return
        }
        if (activity is WelcomeActivity) {
            // The crash report is not offered on the welcome screen.
            return
        }

        reportAboutCrash(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Returns null when no dialog was shown for this activity, for example the welcome screen,
        // and then nothing happens.
        activityToAlert.remove(activity)?.let { alert ->
            if (alert.isShowing) {
                alert.dismiss()
            }
        }
    }

    private fun reportAboutCrash(activity: Activity) {
        val appName = settings.info.appName

        val alert = AlertDialog.Builder(activity)
            .setTitle(R.string.mid_wl_title_send_logcat)
            .setMessage(activity.getString(R.string.mid_wl_prompt_send_logcat, appName))
            .setCancelable(false)
            .setNegativeButton(R.string.mid_wl_no) { _, _ ->
                logcat.delete()
            }
            .setPositiveButton(R.string.mid_wl_yes) { _, _ ->
                logcat.send()
            }
            .create()

        activityToAlert[activity] = alert

        alert.show()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
