/*
 * Serialises PrivacyConfig to JSON and back with the Gson instance exposed by Json, so cache
 * writes and reads share one format.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig

/**
 * Handles [String] to [PrivacyConfig] conversions
 */
class PrivacyContextConfigurationConverter(private val json: Json) {

    fun getString(privacyConfig: PrivacyConfig): String = json.gson.toJson(privacyConfig)

    /**
     * Malformed JSON makes Gson throw instead of returning a value.
     */
    fun getConfiguration(configurationJson: String): PrivacyConfig = json.gson.fromJson(
        configurationJson,
        PrivacyConfig::class.java
    )
}
