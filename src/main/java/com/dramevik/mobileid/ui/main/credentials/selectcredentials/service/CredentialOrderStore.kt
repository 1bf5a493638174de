/*
 * Persists one credential-order string under a fixed cache key and hands back an empty string when
 * nothing is stored, so callers never get null.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.service

import com.dramevik.android.commons.cache.Cache

class CredentialOrderStore(val cache: Cache) {

    fun save(value: String) {
        cache.set(CREDENTIALS_ORDER, value)
    }

    fun get() : String {
        return cache.get(CREDENTIALS_ORDER) ?: EMPTY_STRING
    }

    fun clear() {
        cache.remove(CREDENTIALS_ORDER)
    }

    companion object {
        const val EMPTY_STRING = ""
        const val CREDENTIALS_ORDER = "credentialsOrder"
    }
}
