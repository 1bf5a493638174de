/*
 * Keeps a set of credential ids marked pending, stored as one JSON string under a single cache key
 * and converted with PendingRenderStatusInfoConverter. Adding and removing each read the whole
 * set, change a copy and write the full set back, all on the IO dispatcher.
 */
package com.dramevik.mid

import com.dramevik.android.commons.cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingStatusStore(
    private val cache: Cache,
    private val converter: PendingRenderStatusInfoConverter
) {

    suspend fun get(): Set<String> =
        withContext(Dispatchers.IO) {
            val itemsJson = cache[PENDING_CREDENTIALS_DATA]
            // A missing key means no pending items, so callers get an empty set rather than null.
            return@withContext if (itemsJson != null) {
                converter.getInfo(itemsJson)
            } else {
                emptySet()
            }
        }

    suspend fun setPendingStatusFor(credentialId: String) {
        withContext(Dispatchers.IO) {
            val items = get()

            // Adding an id already present changes nothing, so the cache is not rewritten.
            if (items.contains(credentialId)) return@withContext

            val newItems = items.toMutableSet()
            newItems.add(credentialId)
            save(newItems)
        }
    }

    suspend fun removePendingStatusFor(credentialId: String) {
        withContext(Dispatchers.IO) {
            val items = get()

            // Removing an absent id writes nothing; removing the last id saves an empty JSON array
            // rather than deleting the key.
            if (items.contains(credentialId)) {
                val newItems = items.toMutableSet()
                newItems.remove(credentialId)
                save(newItems)
            }
        }
    }

    /**
     * Does not switch dispatcher itself; it is only called from inside the withContext blocks
     * above.
     */
    private fun save(items: Set<String>) {
        val itemsJson = converter.getJson(items)
        cache[PENDING_CREDENTIALS_DATA] = itemsJson
    }

    companion object {
        const val PENDING_CREDENTIALS_DATA = "pendingCredentialsData"
    }
}
