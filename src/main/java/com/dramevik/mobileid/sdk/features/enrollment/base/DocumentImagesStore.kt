/*
 * Keeps document image strings in the injected cache under fixed keys, with one setter per kind of
 * back-side image; remove deletes any key, including these.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

/**
 * Holds the [Cache] used for document images
 */
class DocumentImagesStore(internal val cache: Cache) {
    fun remove(key: String) = cache.remove(key)
    fun setBackImage(value: String) { cache["BackImage"] = value }
    fun setBackImageCropped(value: String) { cache["BackImageCropped"] = value }
    fun setBackImageFeedback(value: String) { cache["BackImageFeedback"] = value }
    fun setBackImageBarcode(value: String) { cache["BackImageBarcode"] = value }
}
