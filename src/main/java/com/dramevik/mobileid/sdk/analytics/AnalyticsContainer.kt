/*
 * Fans every Analytics call out to each tracker in list order, so one call reaches all of them; an
 * empty list makes every call do nothing.
 */
package com.dramevik.mobileid.sdk.analytics

internal class AnalyticsContainer(val trackers: List<Analytics>) : Analytics {

  override fun tagEvent(eventName: String, attributes: Map<String, String>) {
    trackers.forEach { it.tagEvent(eventName, attributes) }
  }

  override fun tagScreen(screenName: String) {
    trackers.forEach { it.tagScreen(screenName) }
  }

  override fun updatePushToken(token: String) {
    trackers.forEach { it.updatePushToken(token) }
  }
}
