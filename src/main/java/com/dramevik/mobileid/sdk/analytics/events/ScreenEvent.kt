/*
 * Reports each screen view by passing its name unchanged to the injected Analytics instance's
 * tagScreen.
 */
package com.dramevik.mobileid.sdk.analytics.events

import com.dramevik.mobileid.sdk.analytics.Analytics

/**
 * Sends screen view events.
 */
class ScreenEvent(private val analytics: Analytics) {

    fun shown(screenName: String) {
        analytics.tagScreen(screenName)
    }
}
