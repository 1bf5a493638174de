/*
 * Exposes a base URL and builds an implementation for a given service type.
 */
package com.dramevik.mid.sdk.http

interface ApiProvider {
    val baseUrl: String

    fun <T> createService(type: Class<T>): T
}
