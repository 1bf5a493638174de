package com.dramevik.android.commons.cache

interface Cache {
    operator fun contains(key: String): Boolean
    operator fun get(key: String): String?
    operator fun set(key: String, value: String)
    fun removeAll()
    fun remove(key: String)
}
