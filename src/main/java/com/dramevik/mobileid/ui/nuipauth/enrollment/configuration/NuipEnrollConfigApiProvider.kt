/*
 * Creates services for the document validation call. Each client uses the environment base URL
 * from Settings and the given Json, and adds device-type and device-id headers. Unlike the email
 * provider, it sends no Authorization header.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Header
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json

class NuipEnrollConfigApiProvider(
    private val json: Json,
    private val settings: Settings,
) {
    companion object {
        const val BASE_API_PATH = "http://203.0.113.17:8443"

        const val DEVICE_TYPE = "deviceType"
        const val DEVICE_ID = "deviceId"
    }

    /**
     * Builds a new client on every call, so keep the returned service for reuse rather than
     * calling this once per request.
     */
    fun <T> createService(clazz: Class<T>): T = client().createService(clazz)

    private fun client(): HttpClient {
        val builder = HttpClient.Builder().withBaseUrl(settings.environment.baseUrl).withJson(json)
        withDefaultHeadersSet(builder)
        return builder.build()
    }

    private fun withDefaultHeadersSet(builder: HttpClient.Builder): HttpClient.Builder {
        builder.withHeader(Header(DEVICE_TYPE, "ANDROID"))
        builder.withHeader(Header(DEVICE_ID, settings.device.id().toString()))
        return builder
    }
}
