package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.license.internal.ProfileInfoHolder
import com.dramevik.logging.Configuration
import com.dramevik.plugin.core.features.Assets
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import com.dramevik.smartsdk.analytics.Info
import com.dramevik.smartsdk.analytics.LicenseInfo
import com.dramevik.smartsdk.analytics.SmartSdkInfo
import com.jalravik.mph_bio_sdk.android.sdk.Network

internal object AnalyticsLogging {
    lateinit var logger: LogSink

    var loggingEnabled: Boolean = false

    /** Event logged once when remote logging starts, with the version of the SDK as its details. */
    const val InitializationEvent: String = "INITIALIZATION"

    val InitializationData: Any = Info("4.41.1")

    fun buildConfiguration(
        sendingNetwork: Network,
        analyticsConfigurationData: AnalyticsConfigurationData,
        datFiles: List<String>
    ): Configuration =
        Configuration(
            host = analyticsConfigurationData.serverUrl,
            headers = mutableMapOf("apikey" to analyticsConfigurationData.serverApiKey),
            sendingNetwork = when (sendingNetwork) {
                Network.WIFI -> com.dramevik.logging.network.Network.WIFI
                Network.DEFAULT -> com.dramevik.logging.network.Network.DEFAULT
            }
        ).also { config ->
            config.additionalReportInfo["smartSdk"] = SmartSdkInfo(
                version = "4.41.1",
                plugins = datFiles.map {
                    Assets.datFileNameToPluginName(it)
                }.associateWith { Info("4.41.1") }
            )
            config.additionalReportInfo["loggerLib"] = Info("1.0.11")
            config.additionalReportInfo["license"] = LicenseInfo(ProfileInfoHolder.getProfileId())
        }


    fun logEvent(event: CaptureEvent) {
        if (loggingEnabled) {
            logger.log(event.eventType.eventName, event.data)
        }
    }

    fun flushLogs() {
        if (loggingEnabled) {
            logger.runSafely({}, {})
        }
    }
}
