/*
 * Keeps a per-key attempt count mirrored into a cache as a string: construction loads the stored
 * value or 0, each increment writes the new value back, and clear deletes the entry.
 */
package com.dramevik.mobileid.sdk.core.tools

import com.dramevik.android.commons.cache.Cache

class CounterAttemptHelper(
    private val cache: Cache,
    private val key: String,
) {
    var counter: Int = 0

    companion object {
        const val COUNTER_IMAGE_CAPTURE: String = "KEY_COUNTER_IMAGE_CAPTURE"
        const val COUNTER_IMAGE_FLIP: String = "KEY_COUNTER_FLIP_CAPTURE"
        const val FACE_CAPTURE: String = "KEY_FACE_CAPTURE"
    }

    init {
        counter = cache.get(key)?.toInt() ?: 0
    }

    fun incrementValue() {
        counter += 1
        cache.set(key, value = counter.toString())
    }

    fun clear() {
        counter = 0
        cache.remove(key)
    }
}
