/*
 * Builds the key chain once per factory. The master key spec reports encryption events to
 * analytics, and the key builder resolves the keystore alias when it is constructed. Each create
 * call then opens a CryptoSharedCache on the preferences file named by its argument.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.core.cache.CacheFactory
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent

class CryptoSharedPrefsCacheFactory(
    context: Context,
    analytics: Analytics
) : CacheFactory {

    private val masterKeySpec = MasterKeysSpec(context, EncryptionEvent(analytics))
    private val masterKeyBuilder = MasterKeyBuilder(masterKeySpec)

    private val encryptedSharedPreferencesBuilder =
        EncryptedSharedPreferencesBuilder(context, masterKeyBuilder)

    override fun create(name: String): Cache {
        return CryptoSharedCache(encryptedSharedPreferencesBuilder, name)
    }
}
