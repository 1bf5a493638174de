package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.LoggerFactory

internal class CachedValue {
    private val name: String
    private val valueProducer: () -> String?
    internal val cache: Cache
    internal val cacheKey: String
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory.invoke()
    private val log by loggerFactory

    internal var memoryValue : String? = null

    constructor(name: String, cache: Cache, cacheKey: String) : this(name, NullProducer, cache, cacheKey)

    constructor(cache: Cache, cacheKey: String) : this(cacheKey, cache, cacheKey)
    constructor(name: String, cache: Cache, cacheKey: String, initialValue: String) : this(name, cache, cacheKey) {
        if (cache.get(cacheKey) != null) {
            log.v("Override cached value ($cacheKey)")
        }
        cache.set(cacheKey, initialValue)
    }

    constructor(name: String, fetch: () -> String?, cache: Cache, cacheKey: String) {
        this.name = name
        this.valueProducer = fetch
        this.cache = cache
        this.cacheKey = cacheKey
    }

    private fun storeInMemory(value: String): String {
        log.v("Returning cached value of $name")
        memoryValue = value
        return value
    }

    fun getValue(): String? {
        return memoryValue ?: cache.get(cacheKey)?.let(::storeInMemory) ?: fetchValue()
    }

    private fun fetchValue(): String? {
        log.v("No cached value found, retrieving $name")
        val value = valueProducer()
        if (value != null) {
            log.v("Storing $name")
            cache.set(cacheKey, value)
        }
        memoryValue = value
        return value
    }

    fun setValue(value: String) {
        cache.set(cacheKey, value)
        memoryValue = value
    }

    fun clear() {
        memoryValue = null
        cache.remove(cacheKey)
    }

    private object NullProducer : () -> String? {
        override fun invoke(): String? {
            return null
        }
    }
}
