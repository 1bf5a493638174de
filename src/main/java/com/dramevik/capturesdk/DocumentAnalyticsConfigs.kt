/*
 * Provides an AnalyticsConfigurationData subclass whose server URL and API key are fixed at
 * construction.
 */
package com.dramevik.capturesdk

import com.dramevik.capture.document.analytics.AnalyticsConfigurationData

object DocumentAnalyticsConfigs {

    class AnalyticsConfiguration(
        override val serverUrl: String,
        override val serverApiKey: String
    ) : AnalyticsConfigurationData()
}
