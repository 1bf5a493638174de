/*
 * Creates a fresh ServerTimestamp on each call, configured from the environment's wallet
 * configuration URL; a malformed URL string makes the URL constructor throw.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.mobileid.common.configuration.Settings
import java.net.URL

class SdkServerTimestampProvider(private val settings: Settings) {

    fun getServerTimestamp(): ServerTimestamp {
        return ServerTimestamp(config = getConfig())
    }

    private fun getConfig(): ServerTimeConfig {
        return ServerTimeConfig
            .Builder()
            .walletConfigURL(URL(settings.environment.walletConfigurationUrl))
            .build()
    }
}
