/*
 * Declares Koin singletons that build the event-emitter analytics stack. The emitter is built from
 * the configured endpoint and from device, app and wallet data, wrapped in SdkExternalAnalytics,
 * and exposed as ExternalAnalytics; CameraPermissionEvent reports through the Analytics resolved
 * from Koin. Each object is created lazily on first request and then shared.
 */
package com.dramevik.mobileid.sdk.analytics.api

import com.dramevik.eventsemitter.api.ApiConfiguration
import com.dramevik.eventsemitter.api.EventEmitterFactory
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.CameraPermissionEvent
import com.dramevik.mobileid.sdk.analytics.internal.MidSdkEventEmitter
import com.dramevik.mobileid.sdk.analytics.internal.SdkExternalAnalytics
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsModule {

    fun module(): Module = module {
        // Bound by its concrete type, MidSdkEventEmitter, which the ExternalAnalytics definition
        // below resolves.
        single {
            val configuration = get<MidSdkEventEmitterApiConfiguration>()
            val apiConfiguration =
                ApiConfiguration(url = configuration.url, apiKey = configuration.apiKey, topic = configuration.topic)

            // androidContext() requires the Koin application to have been started with an Android
            // context.
            val androidContext = androidContext()
            val applicationInfo = get<ApplicationInfo>()
            val deviceInfo = get<DeviceInfo>()
            val walletConfigProvider = get<WalletConfigurationProvider>()
            val configProvider = EventEmitterConfigurationProvider(deviceInfo, applicationInfo, walletConfigProvider)
            val eventEmitter = EventEmitterFactory(androidContext, apiConfiguration).createEmitter()

            MidSdkEventEmitter(eventEmitter, configProvider)
        }
        single<ExternalAnalytics> {
            val midSdkEventEmitter = get<MidSdkEventEmitter>()

            SdkExternalAnalytics(midSdkEventEmitter)
        }
        single {
            val analytics = get<Analytics>()

            CameraPermissionEvent(analytics)
        }
    }
}
