package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

internal class CacheClearer(cache: Cache) : CacheClearable {
    override fun clearCache() {}
}
