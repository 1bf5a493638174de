package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.http.UserAgent

/**
 * Class responsible for serving implementation of [WalletConfigurationApi].
 *
 * @param settings personal component configuration.
 * @param json json converting class.
 */
class WalletConfigurationApiProvider(
    private val settings: Settings,
    private val json: Json
) {

    /**
     * Creates [WalletConfigurationApi] instance.
     *
     * @param clazz type of the instance that has to be created
     */
    fun <T> createService(clazz: Class<T>): T = client().createService(clazz)

    /**
     * Builds a fresh HttpClient on every createService call, so each service reads the current
     * settings at creation time.
     */
    private fun client(): HttpClient =
        HttpClient.Builder()
            .withBaseUrl(settings.environment.baseUrl)
            .withJson(json)
            .withDefaultHeadersSet(settings)
            .withCertificates(settings.environment.sslCertificates)
            .build()

    /**
     * Returns the same builder through also, so it chains like the builder's own methods.
     */
    private fun HttpClient.Builder.withDefaultHeadersSet(settings: Settings) =
        this.also {
            val name = settings.info.appName
            val version = settings.info.appVersion.toString()
            val sdkVersion = settings.info.sdkVersion.toString()
            // Sent on every request, including the wallet configuration request.
            withHeader(CorrelationID())
            withHeader(UserAgent(name, version, sdkVersion))
            // The key comes from the environment, so switching environment changes the base url,
            // certificates and key together.
            withHeader(ApiKey(settings.environment.apiKey))
        }
}
