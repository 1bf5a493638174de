/*
 * Keeps string values in one encrypted SharedPreferences file, with both keys and values encrypted
 * by the builder's schemes.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.SharedPreferences
import com.dramevik.android.commons.cache.Cache

class CryptoSharedCache(
    encryptedSharedPreferencesBuilder: EncryptedSharedPreferencesBuilder,
    fileName: String = FILE_NAME
) : Cache {
    private val sharedPreferences: SharedPreferences = encryptedSharedPreferencesBuilder.sharedPreferences(fileName)

    override fun get(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun set(key: String, value: String) {
        // apply() writes to disk asynchronously, so a failed disk write is not reported, while
        // reads in the same process see the new value at once.
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    override fun removeAll() {
        sharedPreferences.edit().clear().apply()
    }

    override fun contains(key: String): Boolean =
        sharedPreferences.contains(key)

    companion object {
        private const val FILE_NAME = "secret_shared_prefs"
    }
}
