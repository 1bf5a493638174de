package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

class CachedIssuanceValue(
    private val cache: Cache,
    private val key: String,
    private val valueProducer: () -> String?
) {
    constructor(
        cache: Cache,
        key: String
    ) : this(cache, key, { null })

    var value: String
        get() {
            if (!cache.contains(key)) {
                valueProducer()
                    ?.also { cache[key] = it }
            }

            return checkNotNull(cache[key]) { "Required issuance value \"$key\" is missing!" }
        }
        set(value) = cache.set(key, value)

    fun clear() = cache.remove(key)
}
