/*
 * Registers three singleton CacheFactory bindings in a Koin module, one unqualified and two
 * qualified by name, and adds Scope extensions that resolve the two named ones.
 */
package com.dramevik.mobileid.sdk.cache

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CacheModule {
    const val FILES_FACTORY = "files_factory"
    const val SHARED_PREFS_FACTORY = "shared_prefs_factory"

    fun module() = module {
        // Unqualified binding, which a get<CacheFactory>() call without a qualifier resolves.
        single<CacheFactory> { CryptoCacheFactoryDefinition(this, it) }
        single<CacheFactory>(named(SHARED_PREFS_FACTORY)) { CryptoPrefsCacheFactoryDefinition(this, it) }
        single<CacheFactory>(named(FILES_FACTORY)) { FilesCacheFactoryDefinition(this, it) }
    }

    fun Scope.sharedPrefsCacheFactory() =
        get<CacheFactory>(named(SHARED_PREFS_FACTORY))

    fun Scope.internalFilesCacheFactory() =
        get<CacheFactory>(named(FILES_FACTORY))
}
