/*
 * Creates caches over encrypted shared preferences, chaining a key spec, a master key builder and
 * a preferences builder once at construction.
 */
package com.dramevik.mobileid.sdk.cache.crypto

import android.content.Context
import cache.EncryptedPreferencesBuilder
import cache.MasterKeyBuilder
import cache.MasterKeySpecBuilder
import cache.SharedPreferencesCache
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.CacheFactory

internal class CryptoSharedPrefsCacheFactory(
    context: Context
) : CacheFactory {
    private val masterKeySpec = MasterKeySpecBuilder(context)
    private val masterKeyBuilder = MasterKeyBuilder(masterKeySpec)
    private val encryptedSharedPreferencesBuilder = EncryptedPreferencesBuilder(context, masterKeyBuilder)

    /**
     * Each call makes a new cache over the same shared builder, differing only by name.
     */
    override fun create(name: String): Cache = SharedPreferencesCache(encryptedSharedPreferencesBuilder, name)
}
