/*
 * Adapts the SDK Tracker to an Analytics instance, forwarding screen displays as screen tags and
 * events with their parameters unchanged.
 */
package com.dramevik.mid.sdk

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.sdk.Tracker

class LocalyticsTracker(private val analytics: Analytics): Tracker {
    override fun onScreenDisplayed(screenName: String) {
        analytics.tagScreen(screenName)
    }

    override fun onEvent(event: String, params: Map<String, String>) {
        analytics.tagEvent(event, params)
    }
}
