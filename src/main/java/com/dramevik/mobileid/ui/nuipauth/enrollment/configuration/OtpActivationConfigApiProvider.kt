/*
 * Builds API services on an HttpClient whose base URL comes from the settings environment. Every
 * request from that client carries device type, device id and bearer token headers. The token is
 * read from TokenProvider only once, when createService runs. A service must therefore be created
 * after the token has been saved, for example by NuipEnrollConfigRequest after a successful fetch;
 * a service created earlier keeps the older value.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Header
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider

class OtpActivationConfigApiProvider(
    private val json: Json,
    private val settings: Settings
) {

    /**
     * A fresh client is built on every call, so each service holds the token that was current at
     * that moment.
     */
    fun <T> createService(clazz: Class<T>, tokenProvider: TokenProvider): T {
        return client(tokenProvider.get()).createService(clazz)
    }

    private fun client(token: String?): HttpClient {
        return withDefaultHeadersSet(
            HttpClient.Builder()
                .withBaseUrl(settings.environment.baseUrl)
                .withJson(json),
            token
        ).build()
    }

    private fun withDefaultHeadersSet(builder: HttpClient.Builder, token: String?): HttpClient.Builder {
        builder.withHeader(
            Header(
                DEVICE_TYPE,
                "ANDROID"
            )
        )
        builder.withHeader(
            Header(
                DEVICE_ID,
                settings.device.id().toString()
            )
        )
        // A token "abc" gives the header value "Bearer abc", the same prefix that
        // NuipEnrollConfigRequest strips when saving.
        builder.withHeader(
            Header(
                AUTHORIZATION,
                "Bearer $token"
            )
        )

        return builder
    }

    companion object {
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "deviceType"
        const val AUTHORIZATION = "Authorization"
        const val BASE_API_PATH = "http://203.0.113.17:8443"
    }
}
