/*
 * Records enrollment as a fixed string flag in the cache; isPresent is true only when the stored
 * value equals that exact string.
 */
package com.dramevik.mid

import com.dramevik.android.commons.cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserData(
    private val cache: Cache
) {

    suspend fun set() {
        withContext(Dispatchers.IO) {
            cache[USER_DATA_FLAG] = ENROLLED
        }
    }

    /**
     * A missing key yields null, which never equals ENROLLED, so an untouched cache reports false.
     */
    suspend fun isPresent() = get() == ENROLLED

    private suspend fun get(): String? =
        withContext(Dispatchers.IO) {
            return@withContext cache[USER_DATA_FLAG]
        }

    companion object {
        private const val USER_DATA_FLAG = "userDataFlag"
        private const val ENROLLED = "enrolled"
    }
}
