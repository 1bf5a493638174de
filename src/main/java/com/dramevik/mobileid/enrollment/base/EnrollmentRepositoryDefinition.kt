package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EncryptionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [EncryptionCache] provider
 */
internal class EnrollmentRepositoryDefinition : (Scope, ParametersHolder) -> Any {

    /**
     * Each resolution wraps a newly created cache, so separate EncryptionCache instances do not
     * share a store object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EncryptionCache {
        val cacheProvider = scope.get<EnrollmentCacheProvider>()
        return EncryptionCache(
            cache = cacheProvider.createCache()
        )
    }

    companion object {
        val instance = EnrollmentRepositoryDefinition()
    }
}
