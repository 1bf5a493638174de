/*
 * Koin definition behind the FILES_FACTORY binding: it builds an EncryptedFileCacheFactory from
 * the Android context and does not read the parameters holder.
 */
package com.dramevik.mobileid.sdk.cache

import cache.EncryptedFileCacheFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilesCacheFactoryDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = EncryptedFileCacheFactory(scope.androidContext())
}
