package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.EmptyValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.HexValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.PublicKeyValue

/**
 * Stores server key material in the shared cache under fixed keys that readers must match.
 */
class EncryptionCache(private val cache: Cache) {
    internal fun saveServerPublicKey(publicKey: PublicKeyValue) {
        // The key is cached in its encoded form, so readers must decode it back.
        cache.set("server_public_key", publicKey.encoded)
    }

    internal fun saveServerIv(iv: HexValue) {
        cache.set("server_iv", iv.encoded)
    }

    internal val serverPublicKey: CredentialsSource
        get() = cache["server_public_key"]?.let { PublicKeyValue(it) } ?: EmptyValue.EMPTY

    internal val serverIv: CredentialsSource
        get() = cache["server_iv"]?.let { HexValue(it) } ?: EmptyValue.EMPTY

    fun remove(key: String) = cache.remove(key)
}
