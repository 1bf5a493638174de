package com.dramevik.mobileid.common.http

/**
 * provides base url and reference to retrofit API Interface.
 */
interface ApiProvider {
    val baseUrl: String

    /**
     * @return reference to Retrofit API interface.
     */
    fun <T> createService(type: Class<T>): T
}
