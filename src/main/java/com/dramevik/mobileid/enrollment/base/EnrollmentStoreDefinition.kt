/*
 * Koin definition function that returns a CacheClearer over a cache the scope's
 * EnrollmentCacheProvider creates anew for each resolution. Resolution parameters are ignored, and
 * the companion keeps one reusable instance.
 */
package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.base.CacheClearer
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [CacheClearer] provider
 */
internal class EnrollmentStoreDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): CacheClearer {
        val cacheProvider = scope.get<EnrollmentCacheProvider>()
        return CacheClearer(cacheProvider.createCache())
    }

    companion object {
        val instance = EnrollmentStoreDefinition()
    }
}
