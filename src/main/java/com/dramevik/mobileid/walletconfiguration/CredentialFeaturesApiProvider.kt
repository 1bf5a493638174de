/*
 * Creates typed HTTP service proxies for the configured environment. Every createService call
 * builds a new HttpClient from Settings with the base URL, the shared Json serializer, and default
 * headers for correlation ID, user agent (app name, app version, SDK version) and API key. Because
 * Settings are read on each call, services created later pick up the values current at that time.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.http.UserAgent

class CredentialFeaturesApiProvider(private val settings: Settings, private val json: Json) {

  fun <T> createService(clazz: Class<T>): T {
    return client().createService(clazz)
  }

  private fun client(): HttpClient =
    HttpClient.Builder().apply {
      withBaseUrl(settings.environment.baseUrl)
      withJson(this@CredentialFeaturesApiProvider.json)

      withDefaultHeadersSet(settings)
    }.build()

  private fun HttpClient.Builder.withDefaultHeadersSet(settings: Settings) =
    apply {
      val appName = settings.info.appName
      val appVersion = settings.info.appVersion.toString()
      val sdkVersion = settings.info.sdkVersion.toString()
      withHeader(CorrelationID())
      withHeader(UserAgent(appName, appVersion, sdkVersion))
      withHeader(ApiKey(settings.environment.apiKey))
    }
}
