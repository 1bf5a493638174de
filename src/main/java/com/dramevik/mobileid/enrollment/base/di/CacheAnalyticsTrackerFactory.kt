/*
 * Creates an EnrollmentDependencies holder from the scope's Analytics and Cache, taking no
 * injection parameters.
 */
package com.dramevik.mobileid.enrollment.base.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [EnrollmentDependencies] from the scope's [Cache] and [Analytics].
 */
object CacheAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, EnrollmentDependencies> {

    override fun invoke(p1: Scope, p2: ParametersHolder): EnrollmentDependencies {
        val cache = p1.get<Cache>()
        // Arguments go in as Analytics then Cache, the reverse of the order they are resolved in;
        // p2 is not used.
        return EnrollmentDependencies(p1.get<Analytics>(), cache)
    }

}
