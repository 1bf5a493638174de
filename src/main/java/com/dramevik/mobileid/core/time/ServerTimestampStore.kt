/*
 * Keeps the latest server timestamp in the cache as a decimal string under one fixed key; get
 * returns that raw string, not a Long.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.android.commons.cache.Cache

/**
 * Stores the server time to [Cache]
 *
 */

class ServerTimestampStore(private val cache: Cache) {

    fun save(serverTimestamp: Long) {
        cache.set("SERVER_TIMESTAMP", serverTimestamp.toString())
    }

    fun get(): String? {
        return cache.get("SERVER_TIMESTAMP")
    }
}
