/*
 * Forwards each Analytics call to Localytics after calling the initializer, so Localytics is set
 * up before any event, screen or token is sent. Repeat calls to initialize do nothing. The push
 * token is stored as custom dimension 1, not through a separate push API.
 */
package com.dramevik.mobileid.sdk.analytics


import com.localytics.androidx.Localytics

internal class SdkExternalAnalytics(private val initializer: LocalyticsInitializer) : Analytics {

    private val log by AnalyticsLogger()

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        initializer.initialize()
        log.info("Tag event: $eventName - $attributes")
        Localytics.tagEvent(eventName, attributes)
    }

    override fun tagScreen(screenName: String) {
        initializer.initialize()
        log.info("Tag screen: $screenName")
        Localytics.tagScreen(screenName)
    }

    override fun updatePushToken(token: String) {
        initializer.initialize()
        log.info("Update push token: $token")
        Localytics.setCustomDimension(PUSH_TOKEN_DIMENSION, token)
    }

    companion object {
        private const val PUSH_TOKEN_DIMENSION = 1
    }
}
