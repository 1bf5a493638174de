/*
 * Provides the enrollment cache by asking the CacheFactory for the cache named
 * "_enrollment_cache"; get() calls createCache(), so every call goes back to the factory.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.CacheFactory

internal class EnrollmentCacheProvider(private val cacheFactory: CacheFactory) :
    com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider {

    override fun get(): Cache = createCache()

    fun createCache(): Cache = cacheFactory.create("_enrollment_cache")
}
