/*
 * Contract for reporting screens, events and push tokens to an analytics backend.
 */
package com.dramevik.mobileid.analytics

interface Analytics {

    fun tagScreen(screenName: String)
    fun tagEvent(eventName: String, attributes: Map<String, String>)
    fun updatePushToken(token: String)
}
