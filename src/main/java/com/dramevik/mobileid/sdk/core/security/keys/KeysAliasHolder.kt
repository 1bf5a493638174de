package com.dramevik.mobileid.sdk.core.security.keys

import com.dramevik.android.commons.cache.Cache
import security.EncryptedCachedValue

internal class KeysAliasHolder(
    encryptedCache: Cache
) {
    val authKeyAlias: CachedValue = EncryptedCachedValue(encryptedCache)

    fun clear() {
        authKeyAlias.clear()
    }

    companion object {
        const val AUTH_KEY_ALIAS = "AUTH_KEY_ALIAS"
    }
}
