/*
 * Token contract: raw value, Bearer-formatted header string and a cache-clearing hook.
 */
package com.dramevik.mid.sdk.http

interface AccessToken {
    val value: String
    fun asHeader(): String = "Bearer $value"
    fun clearCache()
}
