package com.dramevik.capturesdk

import android.content.Context
import android.content.res.Resources
import app.codec.ClassNameDecoder
import codec.MethodNameDecoder
import codec.SecondarySeedGenerator
import app.codec.SeedGenerator
import app.codec.StringDecoder
import codec.TertiarySeedGenerator
import com.dramevik.logging.RemoteLogger
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import com.jalravik.mph_bio_sdk.android.sdk.Network
import java.lang.reflect.InvocationTargetException

object SdkBootstrap {
    internal var loggingEnabled = true
    internal var network = Network.DEFAULT
    internal var analyticsConfiguration: AnalyticsConfigurationData =
        AnalyticsConfigurationData.EuServer()

    fun initRemoteLogger(context: Context) {
        if (loggingEnabled) {
            val paramAssetsFolder = StringDecoder.decode("", (SeedGenerator.seed() xor 0x411b).toShort())
            // the resources accessor is looked up reflectively under encoded names
            val contextClass = Class.forName(
                ClassNameDecoder.decode("", (SecondarySeedGenerator.seed() xor 0x1290).toShort())
            )
            val firstKey = TertiarySeedGenerator.seed()
            val secondKey = TertiarySeedGenerator.seed()
            val getter = contextClass.getMethod(
                MethodNameDecoder.decode("", (firstKey xor -2312).toShort(), (secondKey xor -11103).toShort())
            )
            val resources = try {
                getter.isAccessible = true
                getter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Resources
            val assets = resources.assets
            val list = assets.list(paramAssetsFolder)?.asList() ?: emptyList()
            val remoteLogConfiguration = AnalyticsLogging.buildConfiguration(
                network, analyticsConfiguration, list
            )
            val logger = RemoteLogger.newInstance(context, remoteLogConfiguration, DeviceIdLookup(context))
            val remoteLogSink = RemoteLogSink(logger)
            if(!AnalyticsLogging.loggingEnabled) {
                AnalyticsLogging.logger = remoteLogSink
                AnalyticsLogging.loggingEnabled = true
                AnalyticsLogging.flushLogs()
            }
        }
    }
}
