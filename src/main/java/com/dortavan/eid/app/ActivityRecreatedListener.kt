package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.ui.welcome.WelcomeActivity

/**
 * An activity that the system recreates from its saved state in a process where the welcome screen
 * has not initialized the application yet is closed, and the app starts again from the welcome
 * screen.
 */
class ActivityRecreatedListener(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private val log by LoggerFactory()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState == null || activity is WelcomeActivity ||
            ApplicationInitializer.status == InitializationStatus.INITIALIZED
        ) {
            return
        }
        log.d("${activity.javaClass.simpleName} recreated before initialization, restart from welcome screen")
        val intent = Intent(application, WelcomeActivity::class.java)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
        activity.finish()
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
