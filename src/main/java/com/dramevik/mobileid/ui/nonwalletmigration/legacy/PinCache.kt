/*
 * Keeps one PIN hash in the injected Cache under the fixed key "PIN". save overwrites any earlier
 * value, isSet checks that the key is present, and hashedPin wraps the stored string in a Pin or
 * returns null when the key is absent.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.legacy

import com.dramevik.android.commons.cache.Cache

@Deprecated(
    message = "This class is deprecated. Pin cache was used as PIN storage. " +
            "Currently Whitelabel application uses SDK PinManagement feature. " +
            "This class should be used only for migration purpose from versions that didn't use MID SDK."
)
class PinCache(
    val cache: Cache
) {
    companion object {
        const val PIN_CACHE_KEY = "PIN"
    }

    fun save(pinHash: String) {
        cache[PIN_CACHE_KEY] = pinHash
    }

    val isSet: Boolean
        get() = cache[PIN_CACHE_KEY] != null

    val hashedPin: Pin?
        get() = cache[PIN_CACHE_KEY]?.let { Pin(it) }
}
