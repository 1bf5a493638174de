package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.mobileid.enrollment.base.infrastructure.monitoring.EnrollmentEvent
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsEventRecorder
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentAnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureRules
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureTimeoutPolicy
import com.dramevik.mobileid.sdk.features.enrollment.base.FeatureFlags
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object Events {
    fun module(): Module = module {
        single(createdAtStart = false) {
            AnalyticsEventRecorder(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            DocumentAnalyticsTracker(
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
            FeatureFlags(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            FaceCaptureRules(
                get(),
                get<EnrollmentCacheProvider>().get()
            )
        }

        single(createdAtStart = false) {
            FaceCaptureTimeoutPolicy(get(), get(), get<EnrollmentCacheProvider>().get())
        }
    }
}
