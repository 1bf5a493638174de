package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

/**
 * Stores server key material in the shared cache under fixed keys that readers must match.
 */
class ServerKeyCache(private val cache: Cache) {
    fun saveServerPublicKey(publicKey: PublicKeyValue) {
        // The key is cached in its encoded form, so readers must decode it back.
        cache.set("server_public_key", publicKey.encoded)
    }

    fun saveServerIv(iv: IvValue) {
        cache.set("server_iv", iv.hexString)
    }
}
