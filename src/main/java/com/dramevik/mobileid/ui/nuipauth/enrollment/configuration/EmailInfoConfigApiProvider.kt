/*
 * Creates Retrofit service instances for the OTP generation call. Their HTTP client targets the
 * environment base URL from Settings and serializes with the given Json. Every request carries a
 * device-type header, a device-id header and a bearer Authorization header.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Header
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider

class EmailInfoConfigApiProvider(
    private val json: Json,
    private val settings: Settings,
) {
    companion object {
        const val BASE_API_PATH = "http://203.0.113.17:8443"

        const val DEVICE_TYPE = "deviceType"
        const val DEVICE_ID = "deviceId"
        const val AUTHORIZATION = "Authorization"
    }

    /**
     * Reads the token once and builds a new client on each call, so a service keeps the token it
     * was created with and must be recreated after the token changes.
     */
    fun <T> createService(clazz: Class<T>, tokenProvider: TokenProvider): T = client(tokenProvider.get()).createService(clazz)

    private fun client(token: String?): HttpClient {
        val builder = HttpClient.Builder().withBaseUrl(settings.environment.baseUrl).withJson(json)
        withDefaultHeadersSet(builder, token)
        return builder.build()
    }

    private fun withDefaultHeadersSet(
        builder: HttpClient.Builder,
        token: String?,
    ): HttpClient.Builder {
        builder.withHeader(Header(DEVICE_TYPE, "ANDROID"))
        builder.withHeader(Header(DEVICE_ID, settings.device.id().toString()))
        // With token abc, the header value is "Bearer abc".
        builder.withHeader(Header(AUTHORIZATION, "Bearer $token"))
        return builder
    }
}
