package com.dramevik.android.commons.cache

class InMemoryCache : Cache {

    private val map = mutableMapOf<String, String>()

    override operator fun set(key: String, value: String) {
        map[key] = value
    }

    override operator fun get(key: String)  = map[key]

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun removeAll() {
        map.clear()
    }

    override operator fun contains(key: String) = map.containsKey(key)
}
