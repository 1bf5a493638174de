package com.dramevik.mobileid.sdk.cache

import android.content.Context
import com.dramevik.mobileid.sdk.cache.crypto.CryptoSharedPrefsCacheFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the default factory; the parameters holder is ignored.
 */
internal object CryptoCacheFactoryDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CryptoSharedPrefsCacheFactory {
        // The Context is resolved from the scope, but the result is not used
        scope.get<Context>()
        return CryptoSharedPrefsCacheFactory(scope.androidContext())
    }
}
