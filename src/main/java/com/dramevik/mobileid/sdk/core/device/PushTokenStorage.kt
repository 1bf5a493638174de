package com.dramevik.mobileid.sdk.core.device

import com.dramevik.mobileid.sdk.cache.CacheFactory

/**
 * Keeps the device's push token in a cache made by the given factory.
 */
class PushTokenStorage(cacheFactory: CacheFactory) : PushTokenProvider {

    private val cache = cacheFactory.create(CACHE_NAME)

    override fun readToken(): String? = cache[TOKEN_KEY]

    override fun requireToken(): String =
        readToken() ?: throw IllegalStateException("No push token stored")

    fun setToken(token: String) {
        cache[TOKEN_KEY] = token
    }

    fun clearToken() {
        cache.remove(TOKEN_KEY)
    }

    private companion object {
        const val CACHE_NAME = "push_token"
        const val TOKEN_KEY = "PUSH_TOKEN"
    }
}
