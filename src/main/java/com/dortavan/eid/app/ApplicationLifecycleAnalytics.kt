/*
 * Reports a screen-shown analytics event whenever an activity or one of its fragments starts. The
 * same object also acts as the fragment listener: it attaches itself to a FragmentActivity's
 * support fragment manager when that activity is created and detaches when it is destroyed.
 * Fragment starts are therefore only seen while the host activity exists. The screen name comes
 * from AppAnalyticsInfo.name when the screen implements it, otherwise from analyticsName, and a
 * null analyticsName sends no event.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dramevik.mid.sdk.analyticsName
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.common.log.LoggerFactory

class ApplicationLifecycleAnalytics(
    private val screenEvent: ScreenEvent
) : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    private val log by LoggerFactory()

    override fun onActivityStarted(activity: Activity) {
        log.d("onActivityStarted(activity = ${activity.javaClass.simpleName})")

        if (activity is AppAnalyticsInfo) {
            screenEvent.shown(activity.name)
        } else {
            // An activity without AppAnalyticsInfo and without an analyticsName is simply not
            // reported.
            activity.analyticsName?.let { screenName ->
                screenEvent.shown(screenName)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerFragmentListener(activity)
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // Without this the destroyed activity's fragment manager would keep a reference to this
        // callback object.
        unregisterFragmentListener(activity)
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)

        if (fragment is AppAnalyticsInfo) {
            screenEvent.shown(fragment.name)
        } else {
            // The fallback name is read from the fragment's context, not from the fragment itself.
            fragment.requireContext().analyticsName?.let { screenName ->
                screenEvent.shown(screenName)
            }
        }
    }

    private fun registerFragmentListener(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(this, false)
        }
    }

    private fun unregisterFragmentListener(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
