/*
 * Analytics implementation that only writes each event, screen name and push token to the log and
 * sends nothing elsewhere.
 */
package com.dramevik.mobileid.sdk.analytics


internal class SdkInternalAnalytics : Analytics {

    private val log by AnalyticsLogger()

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        log.info("Tag event\n\tEvent name: $eventName\n\tAttributes: $attributes")
    }

    override fun tagScreen(screenName: String) {
        log.info("Tag screen: $screenName")
    }

    override fun updatePushToken(token: String) {
        log.info("Update push notifications token: $token")
    }
}
