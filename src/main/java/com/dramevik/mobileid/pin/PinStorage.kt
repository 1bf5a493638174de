/*
 * Stores the PIN length as a string in a Cache and parses it back as an Int.
 */
package com.dramevik.mobileid.pin

import com.dramevik.android.commons.cache.Cache

class PinStorage(val cache: Cache) {

    fun savePinLength(length: Int) {
        cache.set(LENGTH_KEY, length.toString())
    }

    val pinLength: Int
        get() = cache.get(LENGTH_KEY)?.toInt() ?: DEFAULT_LENGTH

    companion object {
        const val LENGTH_KEY = "length_key"
        const val DEFAULT_LENGTH = 0
    }
}
