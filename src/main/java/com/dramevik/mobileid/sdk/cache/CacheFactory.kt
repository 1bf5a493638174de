package com.dramevik.mobileid.sdk.cache

import com.dramevik.android.commons.cache.Cache

/**
 * Factory for named caches; which storage and encryption backs each cache depends on the
 * implementation bound in CacheModule.
 */
interface CacheFactory {
    /**
     * Creates a new cache with the given name.
     *
     * @param name Name to be assigned to the cache.
     */
    fun create(name: String): Cache
}
