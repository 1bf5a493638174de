/*
 * Holds process-wide analytics settings and builds the remote logger from them. enableAnalytics
 * and disableAnalytics change the shared network type, endpoint and enabled flag, and
 * initializeAnalytics reads them when it runs, so settings must be set first to shape the logger
 * it creates. getConfiguration packs the endpoint, the API key header, the network requirement and
 * the app, SDK, logger library and license details into a logging Configuration. disableAnalytics
 * also turns off DocumentAnalyticsLogger right away, while enableAnalytics only records the
 * settings.
 */
package com.dramevik.capture.document.analytics

import android.content.Context
import com.dramevik.facecapturesdk.AppInfo as App
import com.dramevik.capture.document.analytics.event.AppInfo
import com.dramevik.capture.document.analytics.event.DocumentSdk
import com.dramevik.capture.document.analytics.event.License
import com.dramevik.capture.document.analytics.event.LoggerLib
import com.dramevik.common.capturesdk.core.license.internal.ProfileInfoHolder
import com.dramevik.documentcapturesdk.ContextLogIdentifier
import com.dramevik.documentcapturesdk.DocumentAnalyticsLogger
import com.dramevik.documentcapturesdk.RemoteLoggerAdapter
import com.dramevik.logging.Configuration
import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.network.Network

/**
 * The class provides the settings of the analytics offered by the SDK.
 */
object AnalyticsSettings {

    /**
     * Network requirement put into each Configuration; stays DEFAULT until enableAnalytics sets
     * it.
     */
    private var network: NetworkType = NetworkType.DEFAULT

    /**
     * Starts true, so initializeAnalytics creates a logger even if neither enable nor disable is
     * called.
     */
    private var analyticsEnabled: Boolean = true

    /**
     * Endpoint used by getConfiguration until enableAnalytics replaces it.
     */
    private var analyticsConfigurationData: AnalyticsConfigurationData =
        AnalyticsConfigurationData.StaticAnalyticsConfiguration(
            serverUrl = "https://analytics.example/sdk/",
            serverApiKey = "YOUR_API_KEY"
        )

    /**
     * This option disables gathering analytic data.
     * By default the option is enabled.
     */
    fun disableAnalytics() {
        analyticsEnabled = false
        // Disabling acts on the shared logger right away, not only at the next
        // initializeAnalytics.
        DocumentAnalyticsLogger.disable()
    }

    /**
     * This option enables gathering analytic data (default option)
     *
     * Additionally you can specify the network requirement ([default][NetworkType.DEFAULT] or [Wi-Fi][NetworkType.WIFI])
     * and application can set custom [endpoint][AnalyticsConfigurationData.StaticAnalyticsConfiguration]
     */
    fun enableAnalytics(
        network: NetworkType = NetworkType.DEFAULT,
        analyticsConfigurationData: AnalyticsConfigurationData
    ) {
        this.network = network
        this.analyticsConfigurationData = analyticsConfigurationData
        // Does not enable DocumentAnalyticsLogger itself; that happens only when
        // initializeAnalytics runs afterwards.
        this.analyticsEnabled = true
    }

    fun getConfiguration(
        app: App,
        documentSdk: DocumentSdk
    ): Configuration {

        val config = Configuration(
            host = analyticsConfigurationData.serverUrl,
            headers = mutableMapOf("apikey" to analyticsConfigurationData.serverApiKey),
            sendingNetwork = network.toNetwork()
        )
        config.additionalReportInfo["app"] = app
        config.additionalReportInfo["documentSdk"] = documentSdk
        config.additionalReportInfo["loggerLib"] = LoggerLib("1.0.11")
        // The profile id is read from ProfileInfoHolder each time a configuration is built.
        config.additionalReportInfo["license"] = License(ProfileInfoHolder.profileId)
        return config
    }

    /**
     * Creates the remote analytics logger and enables analytics logging when analytics is enabled.
     */
    internal fun initializeAnalytics(
        context: Context
    ) {

        // When disabled, no logger is created and DocumentAnalyticsLogger is left as it is.
        if (analyticsEnabled) {
            val remote = RemoteLogger.newInstance(
                context = context,
                config = getConfiguration(
                    app = AppInfo(context = context).app,
                    documentSdk = DocumentSdk("1.0.18")
                ),
                identifier = ContextLogIdentifier(context = context)
            )
            DocumentAnalyticsLogger.enable(RemoteLoggerAdapter(remoteLogger = remote))
        }
    }

    /**
     * Each constant maps to the logging library's Network value of the same name through
     * toNetwork.
     */
    enum class NetworkType {
        DEFAULT {
            override fun toNetwork(): Network {
                return Network.DEFAULT
            }
        },
        WIFI {
            override fun toNetwork(): Network {
                return Network.WIFI
            }
        };

        internal abstract fun toNetwork(): Network
    }

}
