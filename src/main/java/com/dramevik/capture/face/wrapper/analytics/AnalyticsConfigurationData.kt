/*
 * Sealed holder of an analytics server URL and API key; ServerConfigurationData is its only
 * subtype.
 */
package com.dramevik.capture.face.wrapper.analytics

sealed class AnalyticsConfigurationData {
    abstract val serverUrl: String
    abstract val serverApiKey: String

    class ServerConfigurationData(override val serverUrl: String, override val serverApiKey: String) : AnalyticsConfigurationData()
}
