package com.dramevik.smartsdk.nfc.reader.api

import com.dramevik.smartsdk.nfc.reader.framework.LogLevel

/**
 * Configuration object for setting up the NFC SDK.
 *
 * @property serverUrl The URL of the server for NFC operations. Defaults to [DEFAULT_SERVER_URL].
 * @property serverApiKey The API key for authenticating requests with the server.
 * @property sdkExperience Optional configuration for providing the SDK experience, such as URLs and keys.
 * @property logLevel The configured log level.
 */
class NFCConfiguration @JvmOverloads constructor(
    val serverUrl: String = DEFAULT_SERVER_URL,
    val serverApiKey: String,
    val sdkExperience: SDKExperience? = null,
    val logLevel: LogLevel = LogLevel.NONE
) {

    companion object {
        private const val DEFAULT_SERVER_URL = "https://api.service.example/nfc/"
    }
}
