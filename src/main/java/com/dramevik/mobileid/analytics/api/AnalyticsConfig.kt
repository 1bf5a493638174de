/*
 * Decides whether external analytics is on: only the "dev" flavor enables it.
 */
package com.dramevik.mobileid.analytics.api

class AnalyticsConfig(private val flavor: String) {
    val isEnabled
        get() = flavor == "dev"
}
