/*
 * Implements Analytics by only writing verbose log lines through the AnalyticsLogger delegate.
 * Nothing is sent or stored, and correlationId is never read.
 */
package com.dramevik.mobileid.sdk.analytics.internal

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.AnalyticsLogger

internal class SdkInternalAnalytics : Analytics {

    private val log: Logger by AnalyticsLogger()

    override fun tagEvent(eventName: String, correlationId: String, attributes: Map<String, String>) {
        // The attributes are printed using the map's own toString form.
        log.v("Internal Tag event\n\tEvent name: $eventName\n\tAttributes: $attributes")
    }

    override fun tagScreen(screenName: String, correlationId: String) {
        log.v("Internal Tag screen: $screenName")
    }
}
