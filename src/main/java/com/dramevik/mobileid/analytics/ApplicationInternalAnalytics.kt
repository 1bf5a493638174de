/*
 * Implements Analytics by writing each screen, event and push token to the verbose log only,
 * sending nothing anywhere else.
 */
package com.dramevik.mobileid.analytics

import com.dramevik.mobileid.common.log.LoggerFactory

class ApplicationInternalAnalytics : Analytics {

    private val log by LoggerFactory.invoke()

    override fun tagScreen(screenName: String) {
        log.v("Tag screen: $screenName")
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        // The attributes are printed through the map's own text form.
        log.v("Tag event\n\tEvent name: $eventName\n\tAttributes: $attributes")
    }

    override fun updatePushToken(token: String) {
        log.v("Update push notifications token: $token")
    }
}
