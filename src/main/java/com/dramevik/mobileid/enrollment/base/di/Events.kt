package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.mobileid.enrollment.base.infrastructure.monitoring.EnrollmentEvent
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsEventReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.SelfieAnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.BioSdkResultReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentDependencies
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object Events {
    fun module(): Module = module {
        single(createdAtStart = false) {
            AnalyticsReporter(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            AnalyticsEventReporter(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            EnrollmentEvent(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            EnrollmentDependencies(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            SelfieAnalyticsTracker(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            BioSdkResultReporter(get(), get(), get<EnrollmentCacheProvider>().get())
        }
    }
}
