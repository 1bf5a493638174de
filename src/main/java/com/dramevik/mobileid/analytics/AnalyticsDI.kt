/*
 * Registers Koin singletons for the analytics event senders and the Analytics implementation, and
 * returns both modules as one list to load at Koin startup; each event sender resolves its
 * constructor arguments from the same container.
 */
package com.dramevik.mobileid.analytics

import com.dramevik.mobileid.analytics.events.EnrollmentAnalyticsEvent
import com.dramevik.mobileid.analytics.events.EnrollmentEvent
import com.dramevik.mobileid.analytics.events.PermissionsEvent
import com.dramevik.mobileid.analytics.events.PhoneNumberEvent
import com.dramevik.mobileid.analytics.events.PinCreationEvent
import com.dramevik.mobileid.analytics.events.ScanEvent
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.analytics.events.SelfieEvent
import com.dramevik.mobileid.analytics.events.TutorialEvent
import com.dramevik.mobileid.analytics.events.UnlockEvent
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

object AnalyticsDI {
    private fun eventsModule() = module {
        // The explicit type argument selects the EnrollmentAnalyticsEvent binding; Koin resolves
        // it only when EnrollmentEvent is first requested, so declaring it on the next line works.
        single { EnrollmentEvent(get<EnrollmentAnalyticsEvent>()) }
        single { EnrollmentAnalyticsEvent(get(), get(), get()) }
        single { PermissionsEvent(get()) }
        single { PhoneNumberEvent(get(), get(), get()) }
        single { PinCreationEvent(get(), get(), get()) }
        single { ScanEvent(get(), get(), get()) }
        single { ScreenEvent(get()) }
        single { SelfieEvent(get(), get(), get()) }
        single { BioSdkResultEventSender(get(), get(), get()) }
        single { TutorialEvent(get(), get(), get()) }
        single { UnlockEvent(get(), get()) }
    }

    private fun analyticsModule() = module {
        // androidApplication() needs an Android context given to Koin at startup; resolving
        // Analytics without one throws.
        single<Analytics> { ExternalAnalytics(LocalyticsInitializer.create(androidApplication())) }
    }

    /**
     * Each call builds new module instances.
     */
    fun modules() = listOf(
        eventsModule(),
        analyticsModule()
    )
}
