package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.common.utils.baseUrl
import java.net.URI
import java.net.URL

/**
 * Component-specific configuration.
 *
 * @property baseUrl  base url of the wallet configuration service
 * @property walletConfigUrl  absolute url of the wallet configuration endpoint
 * @property certificatePins  certificate pins for the connection
 */
class Config constructor(
    val baseUrl: String,
    val walletConfigUrl: String,
    val certificatePins: Set<CertificatePin>
) {
    /**
     * Standard builder.
     */
    class Builder @JvmOverloads constructor(
        private var certificatePins: Set<CertificatePin> = emptySet()
    ) {
        private var baseUrl: String? = null
        private var walletConfigUrl: String? = null
        /**
         * Set by walletConfigURL; from then on baseUrl calls leave both urls untouched, so an
         * explicit endpoint wins whatever the call order.
         */
        private var walletConfigProvided = false

        /**
         * Passes certificatePins for a builder.
         *
         * @param certificatePins set of certificate pins.
         * @return [Builder]
         */
        fun certificatePins(certificatePins: Set<CertificatePin>): Builder {
            this.certificatePins = certificatePins
            return this
        }

        /**
         * Passes baseUrl for a builder.
         * Ignored once [walletConfigURL] has provided a url.
         *
         * @param baseUrl baseUrl string.
         * @return [Builder]
         */
        fun baseUrl(baseUrl: String): Builder {
            // Once an explicit endpoint is set, this call is a no-op and leaves baseUrl and
            // walletConfigUrl unchanged.
            if (!walletConfigProvided) {
                this.baseUrl = baseUrl
                // Shadows the parameter with its base form; the raw string is kept in
                // this.baseUrl, while only the endpoint is resolved from the reduced url.
                val baseUrl = URL(baseUrl).baseUrl
                // URI.resolve replaces the last path segment of a base that lacks a trailing
                // slash, so the result depends on what baseUrl returns.
                this.walletConfigUrl = URI(baseUrl)
                    .resolve(".well-known/configuration")
                    .toURL()
                    .toString()
            }
            return this
        }

        /**
         * Passes absolute url pointing to wallet config endpoint.
         *
         * @param walletConfigURL url of the wallet config endpoint, ignored when null.
         * @return [Builder]
         */
        fun walletConfigURL(walletConfigURL: URL?): Builder {
            // A null argument leaves earlier values and the walletConfigProvided flag unchanged.
            if (walletConfigURL != null) {
                this.walletConfigUrl = walletConfigURL.toString()
                this.baseUrl = walletConfigURL.baseUrl
                walletConfigProvided = true
            }
            return this
        }

        /**
         * Builds [Config] instance.
         */
        fun build(): Config {
            // Both values are set together by either setter, so one unset field means neither
            // setter ran.
            val baseUrl = baseUrl
                ?: throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
            val walletConfigUrl = walletConfigUrl
                ?: throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
            return Config(
                baseUrl,
                walletConfigUrl,
                certificatePins
            )
        }
    }
}
