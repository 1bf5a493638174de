/*
 * Resolves a Cache and an Analytics from a Koin scope and combines them into a new
 * AnalyticsReporter on each call.
 */
package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [AnalyticsReporter] from the scope's [Cache] and [Analytics].
 */
object CacheAnalyticsGatewayFactory : Function2<Scope, ParametersHolder, AnalyticsReporter> {
    /**
     * The parameters holder is ignored, so values passed at injection time have no effect.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AnalyticsReporter {
        val cache = p1.get<Cache>()
        return AnalyticsReporter(p1.get<Analytics>(), cache)
    }
}
