package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

class RegistrationStorage(encryptedCache: Cache) {

    private val authKeyAlias = CachedIssuanceValue(encryptedCache, "AUTH_KEY_ALIAS")
    private val encKeyAlias = CachedIssuanceValue(encryptedCache, "ENC_KEY_ALIAS")

    fun authKeyAlias(): CachedIssuanceValue = authKeyAlias

    fun encKeyAlias(): CachedIssuanceValue = encKeyAlias

    fun clearAliases() {
        authKeyAlias.clear()
        encKeyAlias.clear()
    }
}
