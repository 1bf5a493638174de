/*
 * Builds a fresh AnalyticsEventReporter per call from the Cache and Analytics found in the
 * supplied Koin scope.
 */
package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsEventReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [AnalyticsEventReporter] from the scope's [Cache] and [Analytics].
 */
object CacheAnalyticsStoreFactory : Function2<Scope, ParametersHolder, AnalyticsEventReporter> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AnalyticsEventReporter {
        // Cache is resolved before Analytics, so a missing Cache definition is the failure
        // reported first.
        val cache = p1.get<Cache>()
        return AnalyticsEventReporter(p1.get<Analytics>(), cache)
    }
}
