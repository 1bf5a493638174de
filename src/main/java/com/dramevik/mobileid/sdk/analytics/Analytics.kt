/*
 * Contract for recording named events with string attributes, screen names and push tokens.
 */
package com.dramevik.mobileid.sdk.analytics

interface Analytics {

  fun tagEvent(eventName: String, attributes: Map<String, String>)

  fun tagScreen(screenName: String)

  fun updatePushToken(token: String)
}
