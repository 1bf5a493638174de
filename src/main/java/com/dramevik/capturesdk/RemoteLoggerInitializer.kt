package com.dramevik.capturesdk

import android.content.Context
import android.content.res.Resources

import com.dramevik.logging.RemoteLogger
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import com.jalravik.mph_bio_sdk.android.sdk.Network

import codec.CharMapper
import codec.CodePointReader
import codec.KeySeed
import codec.NameSeed
import codec.StringCipher
import codec.TextCipher

import java.lang.reflect.InvocationTargetException

internal class RemoteLoggerInitializer(
    private val ctx: Context,
    private val enabled: Boolean,
    private val network: Network,
    private val analyticsConfiguration: AnalyticsConfigurationData
) {
    fun startLogging() {
        if (enabled) {
            // decode the asset path
            val pathKey = (KeySeed.current() xor 0x4b05).toShort()
            val pathStep = (KeySeed.current() xor 0x65f9).toShort()
            val pathChars = IntArray("".length)
            val pathReader = CodePointReader("")
            var pathLength = 0
            while (pathReader.hasNext()) {
                val codePoint = pathReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val mask = StringCipher.KEY_TABLE[pathLength % StringCipher.KEY_TABLE.size]
                val shift = pathKey + pathKey + pathLength * pathStep
                pathChars[pathLength] = mapper.fromValue((mask.toInt() xor shift) + value)
                pathLength++
            }
            val assetPath = String(pathChars, 0, pathLength)

            // the resources are fetched through reflection
            val contextClass = Class.forName(StringCipher.decode("", (KeySeed.current() xor 0x3da8).toShort()))
            val resourcesGetter = contextClass.getMethod(TextCipher.decode("", (NameSeed.current() xor 0x483d).toShort()))
            val dd: Resources
            try {
                resourcesGetter.isAccessible = true
                dd = resourcesGetter.invoke(ctx) as Resources
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val iw = dd.getAssets().list(assetPath)
            val ip = iw?.asList() ?: emptyList()

            // application-specific logger
            val lg = RemoteLogger.newInstance(
                ctx,
                AnalyticsLogging.buildConfiguration(
                    network,

                    // analytics configuration
                    analyticsConfiguration,

                    ip
                ),

                DeviceIdLookup(ctx)
            )

            // wrap the remote logger
            val ln = RemoteLogSink(lg)

            // set the logger only once
            if (!AnalyticsLogging.loggingEnabled) {
                AnalyticsLogging.logger = ln
                AnalyticsLogging.loggingEnabled = true
                AnalyticsLogging.flushLogs()
            }
        } // else not logging
    }
}
