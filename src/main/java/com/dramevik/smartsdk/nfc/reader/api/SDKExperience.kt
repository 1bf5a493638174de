/*
 * Holds the SDK experience service URL, API key and assets URL, with default URLs.
 */
package com.dramevik.smartsdk.nfc.reader.api

data class SDKExperience @JvmOverloads constructor(
    var serviceUrl: String = "https://api.service.example/sdk-experience/",
    var apiKey: String,
    var assetsUrl: String = "https://assets.service.example/assets/animations/"
)
