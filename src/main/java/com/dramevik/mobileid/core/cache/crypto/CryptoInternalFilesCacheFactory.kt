/*
 * Builds encrypted file caches in internal storage. The master key spec, key builder and encrypted
 * file builder are created once per factory and shared by every cache it returns. Each create call
 * makes a new CryptoFileCache whose directory is the given name.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.core.cache.CacheFactory
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent

class CryptoInternalFilesCacheFactory(
    private val context: Context,
    analytics: Analytics,
) : CacheFactory {

    private val masterKeySpec = MasterKeysSpec(context, EncryptionEvent(analytics))
    private val masterKeyBuilder = MasterKeyBuilder(masterKeySpec)
    private val encryptedFileBuilder = EncryptedFileBuilder(context, masterKeyBuilder)

    override fun create(name: String): Cache {
        return CryptoFileCache(
            encryptedFileBuilder = encryptedFileBuilder,
            type = Type.Internal(context),
            dirName = name
        )
    }


}
