/*
 * Koin definition behind the SHARED_PREFS_FACTORY binding: it builds a
 * CryptoSharedPrefsCacheFactory from the Android context and ignores the parameters holder.
 */
package com.dramevik.mobileid.sdk.cache

import com.dramevik.mobileid.sdk.cache.crypto.CryptoSharedPrefsCacheFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CryptoPrefsCacheFactoryDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = CryptoSharedPrefsCacheFactory(scope.androidContext())
}
