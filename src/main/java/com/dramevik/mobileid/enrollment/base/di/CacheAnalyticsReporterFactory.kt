/*
 * Resolves a Cache and an Analytics from a Koin scope and passes them, analytics first, to a new
 * SelfieAnalyticsTracker.
 */
package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.features.enrollment.base.SelfieAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [SelfieAnalyticsTracker] from the scope's [Cache] and [Analytics].
 */
object CacheAnalyticsReporterFactory : Function2<Scope, ParametersHolder, SelfieAnalyticsTracker> {

    /**
     * Koin throws if either Cache or Analytics lacks a definition in this scope; the parameters
     * are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelfieAnalyticsTracker {
        val cache = scope.get<Cache>()
        return SelfieAnalyticsTracker(scope.get<Analytics>(), cache)
    }
}
