/*
 * Global analytics switches read when initializeAnalytics runs. If analytics is enabled, it builds
 * a remote logger from the selected server configuration and network, wraps it in Logger and hands
 * it to LoggingManager. Set the mutable fields before that call, because their values are copied
 * into the Configuration at that moment.
 */
package com.dramevik.smartsdk.nfc.reader.analytics

import android.content.Context
import com.dramevik.logging.Configuration
import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.network.Network
import com.dramevik.facecapturesdk.AppInfo as App
import com.dramevik.smartsdk.nfc.reader.analytics.event.AppInfo
import com.dramevik.capture.document.analytics.event.LoggerLib
import com.dramevik.smartsdk.nfc.reader.analytics.event.NFCReader

object AnalyticsSettings {
    var network: Network = Network.DEFAULT
    var analyticsEnabled: Boolean = true
    var analyticsConfigurationData: AnalyticsConfigurationData = AnalyticsConfigurationData.EuServer()


    fun initializeAnalytics(context: Context) {
        if (analyticsEnabled) {
            val remoteLogger = RemoteLogger.newInstance(
                context,
                getConfiguration(
                    AppInfo(context).getApp(),
                    NFCReader("1.2.2")
                ),
                NFCReaderIdentifier(context)
            )
            val logger = Logger(remoteLogger)
            // LoggingManager ignores repeated initialization, so a second call keeps the first
            // logger.
            LoggingManager.initialize(logger)
        }
    }

    /**
     * Attaches the app, reader and logger library descriptors to every report.
     */
    private fun getConfiguration(app: App, nfcReader: NFCReader): Configuration {
        return Configuration(analyticsConfigurationData.serverUrl,
            headers = mutableMapOf("apikey" to analyticsConfigurationData.serverApiKey), sendingNetwork = network).apply {
            additionalReportInfo["app"] = app
            additionalReportInfo["nfcReader"] = nfcReader
            additionalReportInfo["loggerLib"] = LoggerLib("1.0.11")
        }
    }

}
