/*
 * Pairs a base URL string with an API key, where only the URL may be null.
 */
package com.dramevik.mobileid.sdk.api.configuration

data class SdkExperienceConfiguration(
    val baseUrl: String?,
    val apiKey: String
)
