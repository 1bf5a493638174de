/*
 * Applies the screen-capture policy to every activity when it is created. The Settings object
 * comes lazily from Koin, so Koin must be started before the first activity is created. All other
 * lifecycle callbacks do nothing.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BuildModeListener : Application.ActivityLifecycleCallbacks, KoinComponent {
    private val settings by inject<Settings>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Screen capture is blocked unless screen sharing is enabled in the settings
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // The setting is read on each creation, so a change only affects activities created
        // afterwards.
        if (settings.isScreenSharingEnabled) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
