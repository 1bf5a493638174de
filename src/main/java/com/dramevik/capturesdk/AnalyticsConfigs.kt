/*
 * Supplies an analytics configuration whose server URL and API key are given at construction.
 */
package com.dramevik.capturesdk

import com.dramevik.capture.face.wrapper.analytics.AnalyticsConfigurationData

object AnalyticsConfigs {
  class ServerConfigurationData(override val serverUrl: String, override val serverApiKey: String) : AnalyticsConfigurationData()
}
