/*
 * Describes the analytics endpoint as a server URL plus API key.
 */
package com.dramevik.capture.document.analytics

sealed class AnalyticsConfigurationData {
    abstract val serverUrl: String
    abstract val serverApiKey: String

    class StaticAnalyticsConfiguration(
        override val serverUrl: String,
        override val serverApiKey: String
    ) : AnalyticsConfigurationData()
}
