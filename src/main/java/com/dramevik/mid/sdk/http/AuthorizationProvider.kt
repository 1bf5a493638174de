/*
 * Suspending source of the current Authorization, with clear() to discard what it holds.
 */
package com.dramevik.mid.sdk.http

interface AuthorizationProvider {
    suspend fun getAuthorization(): Authorization
    fun clear()
}
