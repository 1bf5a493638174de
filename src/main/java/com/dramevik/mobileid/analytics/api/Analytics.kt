/*
 * Contract for recording screen views and events, each carrying a correlation id.
 */
package com.dramevik.mobileid.analytics.api

interface Analytics {
    fun tagScreen(screenName: String, correlationId: String)

    fun tagEvent(eventName: String, correlationId: String, attributes: Map<String, String>)
}
