package com.dramevik.mobileid.common.http

/**
 * Represents all common token data
 */
interface AccessToken {

    /**
     * Returns raw value of the token.
     *
     * @return value of the token.
     */
    fun getValue(): String

    /**
     * Removes cache of the token value
     */
    fun clearCache()

    /**
     * Returns token value as header
     */
    fun asHeader(): String {
        return "Bearer ${getValue()}"
    }
}
