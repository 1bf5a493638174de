/*
 * Holds the analytics server URL and API key, with one subclass per region whose defaults a
 * constructor argument can replace.
 */
package com.dramevik.smartsdk.analytics

/**
 * Sealed, so a when over its subclasses can be exhaustive without an else branch.
 */
sealed class AnalyticsConfigurationData {
    abstract val serverUrl: String
    abstract val serverApiKey: String

    class UsServer(
        override val serverUrl: String = "https://api.us.analytics.example/sdk/",
        override val serverApiKey: String = "YOUR_US_API_KEY"
    ) : AnalyticsConfigurationData()

    class EuServer(
        override val serverUrl: String = "https://api.eu.analytics.example/sdk/",
        override val serverApiKey: String = "YOUR_EU_API_KEY"
    ) : AnalyticsConfigurationData()
}
