/*
 * Koin definition that gives UpgradeRequiredTracker a store backed by the named cache from
 * CacheFactory, plus the EventDispatcher it reports to.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.cache.CacheFactory
import org.koin.core.definition.Definition

internal val LockReasonsRegistryFactory: Definition<UpgradeRequiredTracker> = {
    val cacheFactory = get<CacheFactory>()
    val listenerRegistry = get<EventDispatcher>()
    cacheFactory
        .create("sdk_lock_reasons_registry")
        .let { cache -> LockReasonStore(cache) }
        .let { store -> UpgradeRequiredTracker(store, listenerRegistry) }
}
