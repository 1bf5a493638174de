package com.dramevik.mobileid.shareid.attributeconsent.configuration

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdConfiguration

/**
 * Component responsible for the [ShareIdConfiguration] serialization / deserialization.
 *
 * @property json The Json serializer / deserializer.
 *
 */
class ShareIdConfigurationConverter(private val json: Json) {
    /**
     * Gets the string representation of the [ShareIdConfiguration].
     *
     * @param config The [ShareIdConfiguration]
     *
     * @return The string representation of the [ShareIdConfiguration].
     */
    fun getString(config: ShareIdConfiguration): String = json.gson.toJson(config)

    /**
     * Gets the [ShareIdConfiguration] from the given string representation.
     *
     * @param configurationJson The string representation of the [ShareIdConfiguration].
     *
     * @return The [ShareIdConfiguration].
     */
    fun getConfiguration(configurationJson: String): ShareIdConfiguration = json.gson.fromJson(
        configurationJson,
        ShareIdConfiguration::class.java
    )
}
