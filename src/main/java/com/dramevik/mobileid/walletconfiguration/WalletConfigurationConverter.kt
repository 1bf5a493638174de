/*
 * Converts a wallet configuration to and from JSON using the Gson instance held by the injected
 * Json helper; the cache relies on it for persistence.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.walletconfiguration.models.WalletConfiguration

internal class WalletConfigurationConverter(private val json: Json) {
    fun getString(walletConfiguration: WalletConfiguration): String = json.gson.toJson(walletConfiguration)
    fun getConfiguration(configurationJson: String): WalletConfiguration = json.gson.fromJson(configurationJson, WalletConfiguration::class.java)
}
