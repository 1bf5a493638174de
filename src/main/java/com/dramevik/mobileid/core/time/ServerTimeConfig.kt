/*
 * Holds a base URL and a wallet configuration URL, created only through Builder. Builder fills
 * whichever field is missing from the other and throws at build if either is still null.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.mobileid.common.utils.baseUrl
import java.net.URI
import java.net.URL

class ServerTimeConfig private constructor(
    val baseUrl: String,
    val walletConfigUrl: String,
) {
    class Builder(
        private var baseUrl: String? = null,
        private var walletConfigUrl: String? = null,
    ) {
        companion object {
            @Deprecated(message = "Used in deprecated methods ONLY")
            const val CONFIGURATION_PATH = ".well-known/configuration"
        }

        private var baseUrlAlreadySet: Boolean = false

        /**
         * URI.resolve keeps a segment only if it ends in a slash: a base ending in /api/ gives
         * /api/.well-known/configuration, but /api without the slash drops that segment.
         */
        fun baseUrl(baseUrl: String): Builder {
            if (!baseUrlAlreadySet) {
                this.baseUrl = baseUrl
                this.walletConfigUrl = URI(baseUrl)
                    .resolve(CONFIGURATION_PATH)
                    .toURL()
                    .toString()
            }

            return this
        }

        fun walletConfigURL(walletConfigURL: URL?): Builder {
            walletConfigURL?.let {
                this.walletConfigUrl = walletConfigURL.toString()
                this.baseUrl = walletConfigURL.baseUrl
                // Locks out later baseUrl calls, so a wallet URL always wins whatever the call
                // order; a null URL changes nothing.
                this.baseUrlAlreadySet = true
            }

            return this
        }

        fun build(): ServerTimeConfig {
            return if (baseUrl != null && walletConfigUrl != null) {
                ServerTimeConfig(baseUrl = baseUrl!!, walletConfigUrl = walletConfigUrl!!)
            } else {
                null
            } ?: throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
        }
    }
}
