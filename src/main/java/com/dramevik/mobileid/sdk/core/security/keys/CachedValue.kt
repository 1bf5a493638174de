package com.dramevik.mobileid.sdk.core.security.keys

/**
 * A raw value cache interface.
 */
internal interface CachedValue {

    /**
     * Update a stored value.
     *
     * @param value The value to be stored.
     */
    fun set(value: String)

    /**
     * Read a value from the cache.
     *
     * @return The value stored in the cache or `null`.
     */
    fun read(): String?

    /**
     * Require a value in the cache or throw if one is not found.
     *
     * @return The value stored in the cache
     */
    fun require(): String

    /**
     * Delete the currently cached value if any.
     */
    fun clear()
}
