/*
 * Implements Cache by passing each call straight to the DataStorage instance obtained from the
 * given context, so every EncryptedCache built from that context reads and writes the same
 * entries.
 */
package com.dortavan.legacy.data

import android.content.Context

import com.dramevik.android.commons.cache.Cache

class EncryptedCache(context: Context, fromTest: Boolean = false) : Cache {

    @JvmField
    val dataStorage = DataStorage.getInstance(context)

    override fun set(key: String, value: String) {
        dataStorage.putString(key, value)
    }

    override fun get(key: String): String? {
        // The key is checked first, so a missing key yields null without calling getString.
        return if (dataStorage.containsKey(key)) dataStorage.getString(key) else null
    }

    override fun remove(key: String) {
        dataStorage.removeValue(key)
    }

    override fun removeAll() {
        dataStorage.clear()
    }

    override fun contains(key: String) = dataStorage.containsKey(key)
}
