package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

internal class CacheClearer(cache: Cache) : CacheClearable {
    override fun clearCache() {}

    // It holds no value of its own, so there is nothing to clear or read.
    override fun isClearable(): Boolean = false

    override fun getValue(): String? = null
}
