/*
 * Stores Address objects as JSON strings in a Cache under two fixed keys, one for the residential
 * address and one for the mailing address. Saving serializes through Json and sets the entry;
 * loading reads the entry and parses it with Gson. All of this runs on the IO dispatcher.
 */
package com.dramevik.mobileid.remoterenewal.repository

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.remoterenewal.model.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteRenewalStorage(
    private val cache: Cache,
    private val json: Json,
) {

    suspend fun save(address: Address) = withContext(Dispatchers.IO) {
        val dataJson = json.serialize(address)
        cache.set(ADDRESS_CACHE_KEY, dataJson)
    }

    suspend fun saveMailingAddress(address: Address) = withContext(Dispatchers.IO) {
        val dataJson = json.serialize(address)
        cache.set(MAILING_ADDRESS_CACHE_KEY, dataJson)
    }

    suspend fun loadAddress(): Address = withContext(Dispatchers.IO) {
        loadAddress(ADDRESS_CACHE_KEY)
    }

    suspend fun loadMailingAddress(): Address = withContext(Dispatchers.IO) {
        loadAddress(MAILING_ADDRESS_CACHE_KEY)
    }

    private suspend fun loadAddress(key: String) = withContext(Dispatchers.IO) {
        // A missing entry becomes an empty string, so loading before any save returns a default
        // Address() instead of null.
        val dataJson = cache.get(key) ?: ""
        if (dataJson.isEmpty()) {
            Address()
        } else {
            json.gson.fromJson(dataJson, Address::class.java)
        }
    }

    companion object {
        /**
         * Changing either key value leaves entries saved under the old value unread.
         */
        private const val ADDRESS_CACHE_KEY = "remote_renewal_address"
        private const val MAILING_ADDRESS_CACHE_KEY = "remote_renewal_maling_address"
    }
}
