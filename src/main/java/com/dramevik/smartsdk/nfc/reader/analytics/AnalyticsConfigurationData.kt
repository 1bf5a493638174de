/*
 * Selects the analytics server URL and API key, with one preset subclass per region whose defaults
 * callers can override through constructor parameters.
 */
package com.dramevik.smartsdk.nfc.reader.analytics

sealed class AnalyticsConfigurationData {
    /**
     * AnalyticsSettings sends this value as the apikey header.
     */
    abstract val serverApiKey: String
    abstract val serverUrl: String

    class EuServer(
        override val serverUrl: String = "https://api.eu.analytics.example/sdk/",
        override val serverApiKey: String = "EU_ANALYTICS_API_KEY"
    ) : AnalyticsConfigurationData()

    class UsServer(
        override val serverUrl: String = "https://api.us.analytics.example/sdk/",
        override val serverApiKey: String = "US_ANALYTICS_API_KEY"
    ) : AnalyticsConfigurationData()
}
