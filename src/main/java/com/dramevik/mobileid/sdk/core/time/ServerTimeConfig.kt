/*
 * Collects the base URL, configuration URL and certificate pins for server time requests through a
 * builder. A given configuration URL fixes both URLs and wins over any base URL, while a base URL
 * alone derives the configuration URL from itself.
 */
package com.dramevik.mobileid.sdk.core.time

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.tools.net.baseUrl

import java.net.URI
import java.net.URL

class ServerTimeConfig(
    val baseUrl: String,
    val walletConfigUrl: String,
    val certificatePins: Set<CertificatePin>,
) {
    class Builder {
        private var walletConfigUrl: String? = null
        private var baseUrl: String? = null
        private var walletConfigSet: Boolean = false
        private var certificatePins = emptySet<CertificatePin>()

        fun walletConfigURL(walletConfigURL: URL?): Builder {
            walletConfigURL?.let { configURL ->
                this.walletConfigUrl = configURL.toString()
                this.baseUrl = configURL.baseUrl
                walletConfigSet = true
            }
            return this
        }

        fun baseUrl(baseUrl: String): Builder {
            // Whatever the call order, a set configuration URL wins: after it this call does
            // nothing, and before it these values get overwritten.
            if (!walletConfigSet) {
                this.baseUrl = baseUrl
                // Resolution follows the trailing slash: a base path /api/ gives
                // /api/.well-known/configuration, while /api gives /.well-known/configuration.
                this.walletConfigUrl =
                    URI(baseUrl).resolve(".well-known/configuration").toURL().toString()
            }

            return this
        }

        fun certificatePins(certificatePins: Set<CertificatePin>): Builder {
            this.certificatePins = certificatePins
            return this
        }

        /**
         * Throws unless one of the two URL methods supplied a value; certificate pins default to
         * empty.
         */
        fun build(): ServerTimeConfig {
            val baseUrl = this.baseUrl
                ?: throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
            val walletConfigUrl = this.walletConfigUrl
                ?: throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
            return ServerTimeConfig(baseUrl, walletConfigUrl, this.certificatePins)
        }
    }
}
