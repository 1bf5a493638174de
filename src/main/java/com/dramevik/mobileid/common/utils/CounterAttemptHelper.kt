/*
 * Attempt counter stored in a Cache under the given key, loaded at construction, written after
 * each increment and removed on clear.
 */
package com.dramevik.mobileid.common.utils

import com.dramevik.android.commons.cache.Cache

class CounterAttemptHelper(private val cache: Cache, private val key: String) {
	companion object {
		const val COUNTER_IMAGE_CAPTURE = "KEY_COUNTER_IMAGE_CAPTURE"
		const val COUNTER_IMAGE_FLIP = "KEY_COUNTER_FLIP_CAPTURE"
	}

	var counter: Int = 0

	init {
		cache.get(key)?.let {
			counter = it.toInt()
		}
	}

	fun incrementValue() {
		counter++
		cache.set(key, counter.toString())
	}

	fun clear() {
		counter = 0
		cache.remove(key)
	}
}
