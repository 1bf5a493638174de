/*
 * Configures an HTTP client with a base URL, JSON handling, certificate pins and an authorization
 * provider. It then creates the authentication-server API from that client once, while the
 * provider is being constructed.
 */
package com.dramevik.mobileid.sdk.integrations.gluu.api

import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import java.net.URL

internal class AuthenticationServerApiProvider(
    baseUrl: URL,
    json: Json,
    certificatePins: Set<CertificatePin>,
    authorizationProvider: AuthorizationProvider
) {

    /**
     * Keeps the configured builder, and `api` below calls build on it during construction.
     */
    private val apiProvider = HttpClient.Builder()
        .withBaseUrl(baseUrl.toString())
        .withJson(json)
        .withCertificates(certificatePins)
        .withAuthorizationProvider(authorizationProvider)

    val api = apiProvider
        .build()
        .createService(AuthenticationSeverApi::class.java)
}
