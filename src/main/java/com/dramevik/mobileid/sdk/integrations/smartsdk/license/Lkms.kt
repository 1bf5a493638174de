package com.dramevik.mobileid.sdk.integrations.smartsdk.license

/**
 * LKMS configuration.
 * @param profileId The profile ID.
 * @param serverUrl The server URL.
 * @param apiKey The API key.
 */
data class Lkms(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String
)
