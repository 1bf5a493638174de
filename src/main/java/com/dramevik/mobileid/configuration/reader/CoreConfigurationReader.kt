/*
 * Loads core_configuration.json through a FileDataReader and parses it with Gson into
 * CoreConfiguration. If parsing fails, it logs the error and returns a default instance.
 */
package com.dramevik.mobileid.configuration.reader

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.capture.CoreConfiguration
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.log.LoggerFactory

class CoreConfigurationReader(private val fileReader: FileDataReader, private val json: Json) {

    private val log: Logger by LoggerFactory()

    fun getConfiguration(): CoreConfiguration {
        // The read happens outside the try, so a failing reader propagates its exception to the
        // caller instead of producing the default.
        val captureSDKRaw = fileReader.read(CORE_CONFIG)
        return try {
            json.gson.fromJson(captureSDKRaw, CoreConfiguration::class.java)
        } catch (e: Exception) {
            log.e("Problem with parsing configuration. Returning default.", e)
            CoreConfiguration()
        }
    }

    companion object {
        const val CORE_CONFIG = "core_configuration.json"
    }
}
