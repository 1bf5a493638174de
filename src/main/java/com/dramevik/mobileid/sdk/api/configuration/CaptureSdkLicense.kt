package com.dramevik.mobileid.sdk.api.configuration

/**
 * Configuration to setup Capture SDK license check
 * @param serverUrl the URL to the server for license processing
 * @param profileId specific for application scenario: user enrollment or verification
 */
data class CaptureSdkLicense(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String
)
