package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.base.CacheBackedKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentCacheFactory : (Scope, ParametersHolder) -> CacheBackedKeyStore {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CacheBackedKeyStore {
        val cacheProvider = scope.get<EnrollmentCacheProvider>()
        return CacheBackedKeyStore(cacheProvider.createCache())
    }
}
