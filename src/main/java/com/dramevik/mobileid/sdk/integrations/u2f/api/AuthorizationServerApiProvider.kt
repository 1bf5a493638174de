package com.dramevik.mobileid.sdk.integrations.u2f.api

import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

/**
 * Provider for u2f operations
 *
 */
internal class AuthorizationServerApiProvider(
    baseUrl: String,
    json: Json,
    certificatePins: Set<CertificatePin>,
) {

    private val apiProvider = HttpClient.Builder()
        .withBaseUrl(baseUrl)
        .withJson(json)
        .withCertificates(certificatePins)

    val u2fApi: AuthorizationServerApi = apiProvider
        .build()
        .createService(AuthorizationServerApi::class.java)

    val cibaApi: CibaSessionApi = apiProvider
        .build()
        .createService(CibaSessionApi::class.java)
}
