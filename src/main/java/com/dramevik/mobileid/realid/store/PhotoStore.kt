package com.dramevik.mobileid.realid.store

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.Data

/**
 * Keeps the scanned document photos, by file name, in the given (encrypted files) cache; each
 * photo is held as Base64 text.
 */
class PhotoStore(private val cache: Cache) {

    fun get(fileName: String): Data? = cache[fileName]?.let { Data.Base64(it) }

    fun set(fileName: String, data: Data) {
        cache[fileName] = data.toBase64().encoded
    }

    fun exists(fileName: String): Boolean = fileName in cache

    fun remove(fileName: String) {
        cache.remove(fileName)
    }

    fun removeAll() {
        cache.removeAll()
    }
}
