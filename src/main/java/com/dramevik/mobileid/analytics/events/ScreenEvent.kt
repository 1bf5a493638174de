/*
 * Sends events straight to Analytics rather than through GenericEvent, so these events carry no
 * transaction ID. appStarted tags a fixed event with no attributes, and shown reports a screen
 * view by name.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.mobileid.analytics.Analytics

class ScreenEvent(private val analytics: Analytics) {
    fun appStarted() {
        // An empty map is passed, so the event has a name and no attributes.
        analytics.tagEvent(APP_STARTED_EVENT, emptyMap())
    }

    fun shown(screenName: String) {
        analytics.tagScreen(screenName)
    }

    companion object {
        @Deprecated("")
        const val APP_STARTED_EVENT = "Application started"
    }
}
