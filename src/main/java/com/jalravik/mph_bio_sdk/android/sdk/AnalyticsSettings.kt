package com.jalravik.mph_bio_sdk.android.sdk

import android.content.Context
import android.content.res.Resources
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.RemoteLoggerInitializer
import com.dramevik.capturesdk.DeviceIdLookup
import com.dramevik.capturesdk.RemoteLogSink
import com.dramevik.logging.Configuration
import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.strategy.AllEventsPushStrategy
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import java.lang.reflect.InvocationTargetException
import stringcodec.AssetPathDecoder
import stringcodec.AssetPathSeed
import stringcodec.ClassNameSeed
import stringcodec.CodePointMapper
import stringcodec.CodePointReader
import stringcodec.MethodNameDecoder
import stringcodec.MethodNameSeed

/**
 *  This class can be used to enable or disable remote analytics and configure remote analytics parameters.
 */
object AnalyticsSettings {
    /**
     *  Defines in which network(s) analytics data will be sent.
     */
    @JvmField
    var network: Network = Network.DEFAULT

    /**
     *  Enables or disables remote analytics
     *  This parameter is set to 'true' by default
     */
    @JvmField
    var analyticsEnabled: Boolean = true

    /**
     *  Analytics configuration data: parameters required for remote analytics server
     */
    @JvmField
    var analyticsConfigurationData: AnalyticsConfigurationData = AnalyticsConfigurationData.EuServer()

    private var analyticsRemoteLogger: RemoteLogger? = null

    /**
     *  Deactivate remote analytics.
     */
    @JvmStatic
    fun disableAnalytics() {
        analyticsEnabled = false
        com.dramevik.capture.document.analytics.AnalyticsSettings.disableAnalytics()
        com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings.disableAnalytics()
    }

    /**
     *  Activate remote analytics and provides analytics configuration data
     */
    @JvmStatic
    fun enableAnalytics(network: Network, analyticsConfigurationData: AnalyticsConfigurationData) {
        this.network = network
        analyticsEnabled = true
        this.analyticsConfigurationData = analyticsConfigurationData

        val networkType = when (network) {
            Network.DEFAULT -> com.dramevik.capture.document.analytics.AnalyticsSettings.NetworkType.DEFAULT
            Network.WIFI -> com.dramevik.capture.document.analytics.AnalyticsSettings.NetworkType.WIFI
        }
        val analytics = com.dramevik.capture.document.analytics.AnalyticsConfigurationData.StaticAnalyticsConfiguration(
            analyticsConfigurationData.serverUrl,
            analyticsConfigurationData.serverApiKey
        )
        com.dramevik.capture.document.analytics.AnalyticsSettings.enableAnalytics(networkType, analytics)
        val network1 = when (network) {
            Network.DEFAULT -> com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings.NetworkType.DEFAULT
            Network.WIFI -> com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings.NetworkType.WIFI
        }
        com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings.enableAnalytics(
            network1,
            com.dramevik.capture.face.wrapper.analytics.AnalyticsConfigurationData.ServerConfigurationData(
                analyticsConfigurationData.serverUrl,
                analyticsConfigurationData.serverApiKey
            )
        )
    }

    /**
     *  Initialize remote analytics
     *
     *  This function has no effect if remote analytics is not activated
     */
    @JvmStatic
    fun initializeAnalytics(context: Context) {
        if (analyticsEnabled) {
            // Create the configuration
            val configuration = provideConfiguration(context)
            // Initialise the Remote Logger with the application context and the configuration
            val remoteLogger = RemoteLogger.newInstance(
                context,
                configuration,
                DeviceIdLookup(context)
            )
            val clientWrapper = RemoteLogSink(remoteLogger)
            // The logger and its push strategy are registered only once
            if (!AnalyticsLogging.loggingEnabled) {
                AnalyticsLogging.logger = clientWrapper
                AnalyticsLogging.loggingEnabled = true
                if (AnalyticsLogging.loggingEnabled) {
                    AnalyticsLogging.logger.log(
                        AnalyticsLogging.InitializationEvent,
                        AnalyticsLogging.InitializationData
                    )
                }
                analyticsRemoteLogger = remoteLogger
                remoteLogger.registerStrategy(AllEventsPushStrategy(remoteLogger))
            }
        }
    }

    /**
     * Provide a configuration used for the Remote Logger.
     */
    @JvmStatic
    fun provideConfiguration(context: Context): Configuration {
        val assetPath = AssetPathDecoder.decode(
            "",
            (AssetPathSeed.value() xor 0xfffff489.toInt()).toShort(),
            (AssetPathSeed.value() xor 0xffffa66c.toInt()).toShort()
        )

        // The resources of the context are obtained through reflection
        val classNameKey = (ClassNameSeed.value() xor 0xb40).toShort()
        val encodedClassName = ""
        val classNameCodePoints = IntArray(encodedClassName.length)
        val reader = CodePointReader(encodedClassName)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            classNameCodePoints[length] = mapper.encode(mapper.decode(codePoint) + (classNameKey.toInt() xor length))
            length++
        }
        val resourcesOwner = Class.forName(String(classNameCodePoints, 0, length))
        val getterName = MethodNameDecoder.decode(
            "",
            (MethodNameSeed.value() xor 0x6e8a).toShort(),
            (MethodNameSeed.value() xor 0x3bb1).toShort()
        )
        val getter = resourcesOwner.getMethod(getterName)
        val resources = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val loggerConfiguration = run {
            AnalyticsLogging.buildConfiguration(
                network,
                analyticsConfigurationData,
                (resources as Resources).assets.list(assetPath)?.asList() ?: emptyList()
            )
        }

        return loggerConfiguration
    }

    /**
     *  Take in account new configuration for analytics
     *
     *  This function has no effect if remote analytics is not activated
     */
    @JvmStatic
    fun updateAnalyticsConfig(context: Context) {
        if (AnalyticsSettings.analyticsEnabled && AnalyticsLogging.loggingEnabled) {
            analyticsRemoteLogger?.let {
                updateConfiguration(it, context)
            }
        }
    }

    @JvmStatic
    fun updateConfiguration(remoteLogger: RemoteLogger, context: Context) {
        remoteLogger.updateConfiguration(
            provideConfiguration(context)
        )
    }

    /**
     * Used for instantiating a new [RemoteLoggerInitializer] object with the current analytics settings.
     *
     * @return a [RemoteLoggerInitializer].
     */
    @JvmStatic
    internal fun instantiateRemoteAnalytics(context: Context): RemoteLoggerInitializer = run {
        RemoteLoggerInitializer(
            context,
            analyticsEnabled,
            network,
            analyticsConfigurationData
        )
    }
}
