/*
 * Builds the Koin modules that wire up analytics: one event emitter configured from the
 * environment settings, an external analytics implementation built on it, and an Analytics binding
 * chosen by the config flag. The event helper singletons are registered in a separate module and
 * get their dependencies from the same container.
 */
package com.dramevik.mobileid.analytics.api

import com.dramevik.eventsemitter.api.ApiConfiguration
import com.dramevik.eventsemitter.api.EventEmitterFactory
import com.dramevik.mobileid.analytics.events.InPersonSharingEvent
import com.dramevik.mobileid.analytics.events.PermissionsEvent
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.analytics.events.UnlockEvent
import com.dramevik.mobileid.analytics.internal.ApplicationExternalAnalytics
import com.dramevik.mobileid.analytics.internal.ApplicationInternalAnalytics
import com.dramevik.mobileid.analytics.internal.ExternalAnalytics
import com.dramevik.mobileid.analytics.internal.MidEventEmitter
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsModule {

    private fun analyticsModule(analyticsConfig: AnalyticsConfig) = module {

        single {
            // The endpoint URL, API key and topic all come from the current environment in
            // Settings.
            val configuration = get<Settings>().environment.let {
                ApiConfiguration(
                    it.analyticsUrl,
                    it.analyticsApiKey,
                    it.analyticsTopic
                )
            }
            val eventMatcher: EventEmitterConfigurationProvider = get()

            MidEventEmitter(EventEmitterFactory(androidContext(), configuration).createEmitter(), eventMatcher)
        }

        single<ExternalAnalytics> {
            ApplicationExternalAnalytics(get())
        }

        single<Analytics> {
            // Callers get the external implementation only when the flavor enables analytics;
            // otherwise they get ApplicationInternalAnalytics.
            if (analyticsConfig.isEnabled) {
                get<ExternalAnalytics>()
            } else {
                ApplicationInternalAnalytics()
            }
        }
    }

    private fun eventsModule() = module {
        single { ScreenEvent(get()) }
        single { UnlockEvent(get()) }
        single { PermissionsEvent(get()) }
        single { InPersonSharingEvent(get(), get()) }
    }

    /**
     * Returns both modules so callers can load the event bindings and the analytics bindings in
     * one call; Koin singles are created lazily, so the order of the list does not matter.
     */
    fun modules(analyticsConfig: AnalyticsConfig): List<Module> = listOf(eventsModule(), analyticsModule(analyticsConfig))

}
