/*
 * Implements Analytics by writing screen and event tags to the verbose log only. Nothing is sent
 * anywhere else, and the correlation id is ignored.
 */
package com.dramevik.mobileid.analytics.internal

import com.dramevik.mobileid.analytics.api.Analytics
import com.dramevik.mobileid.common.log.LoggerFactory

internal class ApplicationInternalAnalytics : Analytics {

    private val log by LoggerFactory.invoke()

    override fun tagScreen(screenName: String, correlationId: String) {
        log.v("Tag screen: $screenName")
    }

    override fun tagEvent(eventName: String, correlationId: String, attributes: Map<String, String>) {
        log.v("Tag event\n\tEvent name: $eventName\n\tAttributes: $attributes")
    }
}
