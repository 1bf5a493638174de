package com.jalravik.mph_bio_sdk.android.sdk

import android.content.Context
import android.content.res.Resources
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.DefaultRemoteAnalytics
import com.dramevik.capturesdk.DocumentAnalytics
import com.dramevik.capturesdk.FaceAnalytics
import com.dramevik.capturesdk.LoggerContextProvider
import com.dramevik.capturesdk.RemoteAnalytics
import com.dramevik.capturesdk.RemoteAnalyticsLogger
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
        val analytics = DocumentAnalytics.AnalyticsConfig(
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
            FaceAnalytics.AnalyticsConfig(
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
                LoggerContextProvider(context)
            )
            val clientWrapper = RemoteAnalyticsLogger(remoteLogger)
            // The logger and its push strategy are registered only once
            if (!AnalyticsLogging.initialized) {
                AnalyticsLogging.logger = clientWrapper
                AnalyticsLogging.initialized = true
                if (AnalyticsLogging.initialized) {
                    AnalyticsLogging.logger.log(
                        AnalyticsLogging.InitializationEvent,
                        AnalyticsLogging.InitializationDetails
                    )
                }
                AnalyticsLogging.allEventsPushStrategy =
                    AllEventsPushStrategy(AnalyticsLogging.logger.remoteLogger)
                AnalyticsLogging.logger.remoteLogger.registerStrategy(AnalyticsLogging.allEventsPushStrategy)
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
            AnalyticsLogging.createConfiguration(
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
        if (AnalyticsSettings.analyticsEnabled && AnalyticsLogging.initialized) {
            (AnalyticsLogging.logger as RemoteAnalyticsLogger).let {
                updateConfiguration(it, context)
            }
        }
    }

    @JvmStatic
    fun updateConfiguration(clientWrapper: RemoteAnalyticsLogger, context: Context) {
        clientWrapper.remoteLogger.updateConfiguration(
            provideConfiguration(context)
        )
    }

    /**
     * Used for instantiating a new [RemoteAnalytics] object with the current analytics settings.
     *
     * @return an implementation of [RemoteAnalytics].
     */
    @JvmStatic
    fun instantiateRemoteAnalytics(context: Context): RemoteAnalytics = run {
        DefaultRemoteAnalytics(
            context,
            analyticsEnabled,
            network,
            analyticsConfigurationData
        )
    }
}
