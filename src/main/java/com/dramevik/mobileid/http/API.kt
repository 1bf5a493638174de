package com.dramevik.mobileid.http

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.http.UserAgent

public class API(
    private val settings: Settings,
    private val authorizationProvider: AuthorizationProvider,
    private val json: Json
) {
    public fun httpClient(): ApiProvider {
        return HttpClient.Builder()
            .withBaseUrl(settings.environment.baseUrl)
            .withJson(json)
            .withDefaultHeadersSet()
            .withCertificates(settings.environment.sslCertificates)
            .withAuthorizationProvider(authorizationProvider)
            .build() as ApiProvider
    }

    private fun HttpClient.Builder.withDefaultHeadersSet(): HttpClient.Builder {
        val appName = settings.info.appName
        val appVersion = settings.info.appVersion.toString()
        val sdkVersion = settings.info.sdkVersion.toString()
        this.withHeader(CorrelationID())
        this.withHeader(UserAgent(appName, appVersion, sdkVersion))
        this.withHeader(ApiKey(settings.environment.apiKey))
        return this
    }
}
