/*
 * Reports screen views by watching activity and fragment lifecycles. When an activity is created,
 * this object registers itself with that activity's support fragment manager, and it unregisters
 * when the activity is destroyed; both steps apply only to FragmentActivity. Each time an activity
 * or fragment that implements AnalyticsInfo starts, its name goes to screenEvent.shown. A screen
 * is therefore reported again every time it returns to the foreground.
 */
package com.dramevik.mobileid.sdk.analytics


import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent

internal class SdkLifecycleListener(val screenEvent: ScreenEvent) :
    FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks {

    private val log by AnalyticsLogger()

    private fun registerFragmentListener(activity: Activity) {
        if (activity is FragmentActivity) {
            // Passing false means only fragments held directly by this manager are watched, not
            // nested child fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, false)
        }
    }

    private fun unregisterFragmentListener(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerFragmentListener(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        log.info("onActivityStarted(activity = ${activity.javaClass.simpleName})")
        if (activity is AnalyticsInfo) {
            screenEvent.shown(activity.name)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Not using it yet.
    }

    override fun onActivityPaused(activity: Activity) {
        // Not using it yet.
    }

    override fun onActivityStopped(activity: Activity) {
        // Not using it yet.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not using it yet.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Unregistering here keeps the destroyed activity's fragment manager from still holding
        // this listener.
        unregisterFragmentListener(activity)
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)
        if (fragment is AnalyticsInfo) {
            screenEvent.shown(fragment.name)
        }
    }
}
