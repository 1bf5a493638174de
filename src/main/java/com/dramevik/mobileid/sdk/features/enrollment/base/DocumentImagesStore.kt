package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

/**
 * Holds the [Cache] used for document images
 */
class DocumentImagesStore(internal val cache: Cache) {
    fun remove(key: String) = cache.remove(key)
}
