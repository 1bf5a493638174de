/*
 * Forwards each screen, event and push token to Localytics. It calls the initializer first every
 * time so the SDK is set up before first use, and it stores the push token in custom dimension 1.
 */
package com.dramevik.mobileid.analytics

import com.dramevik.mobileid.common.log.LoggerFactory
import com.localytics.androidx.Localytics

class ExternalAnalytics(private val initializer: LocalyticsInitializer) : Analytics {

    companion object {
        // Localytics custom dimension index
        const val PUSH_TOKEN_DIMENSION = 1
    }

    private val log by LoggerFactory.invoke()

    override fun tagScreen(screenName: String) {
        // initialize only does work on its first call, so repeating it here costs little.
        initializer.initialize()
        log.d("Tag screen: $screenName")
        Localytics.tagScreen(screenName)
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        initializer.initialize()
        log.d("Tag event: $eventName - $attributes")
        Localytics.tagEvent(eventName, attributes)
    }

    override fun updatePushToken(token: String) {
        initializer.initialize()
        log.d("Update push token: $token")
        Localytics.setCustomDimension(PUSH_TOKEN_DIMENSION, token)
    }

}
