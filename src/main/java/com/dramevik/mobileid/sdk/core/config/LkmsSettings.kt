/*
 * Holds the LKMS server URL, API key and profile ID; two instances are equal when all three match.
 */
package com.dramevik.mobileid.sdk.core.config

data class LkmsSettings(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String
)
