package com.dramevik.mobileid.common.http

/**
 * Represents Authorization Token provider
 */
interface AuthorizationProvider {

    /**
     * Returns Authorization token data
     */
    fun getAuthorization(): Authorization?

    /**
     * Removes Authorization token data
     */
    fun clear()
}
