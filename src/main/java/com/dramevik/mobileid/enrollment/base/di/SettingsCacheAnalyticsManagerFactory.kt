/*
 * Resolves Cache, Analytics and Settings from a Koin scope and hands them to a new
 * BioSdkResultReporter in the order Settings, Analytics, Cache.
 */
package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.BioSdkResultReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [BioSdkResultReporter] from the scope's [Cache], [Analytics] and [Settings].
 */
object SettingsCacheAnalyticsManagerFactory : Function2<Scope, ParametersHolder, BioSdkResultReporter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BioSdkResultReporter {
        // Cache, Analytics and Settings are resolved in that order; Koin throws at the first
        // missing definition.
        val cache = scope.get<Cache>()
        val analytics = scope.get<Analytics>()
        return BioSdkResultReporter(
            scope.get<Settings>(),
            analytics,
            cache
        )
    }
}
