package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.ServerKeyCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [ServerKeyCache] provider
 */
internal class EnrollmentRepositoryDefinition : (Scope, ParametersHolder) -> Any {

    /**
     * Each resolution wraps a newly created cache, so separate ServerKeyCache instances do not
     * share a store object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val cacheProvider = scope.get<EnrollmentCacheProvider>()
        return ServerKeyCache(
            cache = cacheProvider.createCache()
        )
    }

    companion object {
        val instance = EnrollmentRepositoryDefinition()
    }
}
