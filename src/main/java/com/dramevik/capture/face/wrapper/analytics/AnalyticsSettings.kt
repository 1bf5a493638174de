/*
 * Keeps process-wide analytics state: an enabled flag, a network type and the server
 * configuration, which defaults to a built-in server. enableAnalytics and disableAnalytics only
 * change that state. initializeAnalytics creates the remote logger from getConfiguration the first
 * time it runs and passes it to FaceAnalyticsLogger. Because the logger is built only once,
 * enableAnalytics must run before the first initializeAnalytics call for its network and server to
 * be used.
 */
package com.dramevik.capture.face.wrapper.analytics

import android.content.Context
import com.dramevik.capture.face.wrapper.analytics.AnalyticsConfigurationData.ServerConfigurationData
import com.dramevik.common.capturesdk.core.license.internal.ProfileInfoHolder
import com.dramevik.facecapturesdk.AppInfo
import com.dramevik.facecapturesdk.AppInfoProvider
import com.dramevik.facecapturesdk.ContextLogIdentifier
import com.dramevik.facecapturesdk.FaceAnalyticsLogger
import com.dramevik.facecapturesdk.FaceSdkInfo
import com.dramevik.facecapturesdk.License2 as License
import com.dramevik.facecapturesdk.LoggerLibInfo
import com.dramevik.facecapturesdk.RemoteLoggerAdapter
import com.dramevik.logging.Configuration
import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.network.Network

object AnalyticsSettings {

    /**
     * Starts true, so initializeAnalytics works even if enableAnalytics is never called.
     */
    private var analyticsEnabled = true
    private var network: AnalyticsSettings.NetworkType = NetworkType.DEFAULT
    /**
     * Declared lateinit, but the init block assigns it before any method can read it.
     */
    private lateinit var analyticsConfigurationData: AnalyticsConfigurationData

    init {
        // default analytics server
        analyticsConfigurationData =
                ServerConfigurationData(
                        "https://analytics-server.example/api/",
                        "<analytics-api-key>")
    }

    /**
     * Later initializeAnalytics calls return early while the flag is false; a remoteLogger that
     * was already built is kept, not discarded.
     */
    fun disableAnalytics() {
        analyticsEnabled = false
        FaceAnalyticsLogger.disable()
    }

    /**
     * Only stores the values; it neither rebuilds an existing remoteLogger nor re-enables
     * FaceAnalyticsLogger, so initializeAnalytics has to be called afterwards.
     */
    fun enableAnalytics(
            network: NetworkType,
            analyticsConfigurationData: AnalyticsConfigurationData) {
        AnalyticsSettings.network = network
        AnalyticsSettings.analyticsConfigurationData = analyticsConfigurationData
        AnalyticsSettings.analyticsEnabled = true
    }

    fun initializeAnalytics(context: Context) {
        if (!analyticsEnabled) return
        // Creates the logger only once per process; later calls reuse it, even when they pass a
        // different context or the settings have changed since.
        if (!AnalyticsSettings::remoteLogger.isInitialized) {
            remoteLogger =
                    RemoteLogger.newInstance(
                            context,
                            getConfiguration(AppInfoProvider(context).readPackageDetails()),
                            ContextLogIdentifier(context))
        }
        // Runs on every enabled call, so a disable followed by enable and initialize turns logging
        // back on with the existing logger.
        FaceAnalyticsLogger.enable(RemoteLoggerAdapter(remoteLogger))
    }

    /**
     * Reads the server data and network at call time; the SDK info and license arguments have
     * defaults but can be overridden.
     */
    fun getConfiguration(
            app: AppInfo,
            faceSdk: FaceSdkInfo = FaceSdkInfo(
                    "4.41.1",
                    "MSC"
            ),
            licenseInfo: License = License(ProfileInfoHolder.getProfileId())
    ): Configuration {
        // The server key travels as the "apikey" request header.
        val configuration = Configuration(
                host = analyticsConfigurationData.serverUrl,
                headers = mutableMapOf("apikey" to analyticsConfigurationData.serverApiKey),
                sendingNetwork = network.toNetwork()
        )
        // Each entry uses a fixed key, so writing the same key again would replace the earlier
        // value.
        configuration.additionalReportInfo["app"] = app
        configuration.additionalReportInfo["FaceCaptureSDK"] = faceSdk
        configuration.additionalReportInfo["loggerLib"] = LoggerLibInfo()
        configuration.additionalReportInfo["license"] = licenseInfo
        return configuration
    }

    /**
     * Assigned only by initializeAnalytics; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var remoteLogger: RemoteLogger

    /**
     * Each constant supplies its own toNetwork, so adding a constant fails to compile until it
     * maps to a Network.
     */
    enum class NetworkType {
        DEFAULT {
            override fun toNetwork(): Network = Network.DEFAULT
        },
        WIFI {
            override fun toNetwork(): Network = Network.WIFI
        };

        abstract fun toNetwork(): Network
    }
}
