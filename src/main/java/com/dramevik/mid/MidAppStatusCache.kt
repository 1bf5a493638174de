/*
 * Persists one MidAppStatus as its enum name under a fixed cache key, doing both reads and writes
 * on the IO dispatcher.
 */
package com.dramevik.mid

import com.dramevik.android.commons.cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MidAppStatusCache(
    val cache: Cache
) {

    suspend fun save(status: MidAppStatus) {
        withContext(Dispatchers.IO) {
            cache[MID_APP_STATUS_CACHE] = status.name
        }
    }

    suspend fun get(): MidAppStatus? =
        withContext(Dispatchers.IO) {
            val valueString = cache[MID_APP_STATUS_CACHE]

            valueString?.let {
                // valueOf throws IllegalArgumentException if the stored name matches no constant;
                // a missing key gives null instead.
                MidAppStatus.valueOf(it)
            }
        }

    companion object {
        private const val MID_APP_STATUS_CACHE = "MidAppStatusCache"
    }
}
