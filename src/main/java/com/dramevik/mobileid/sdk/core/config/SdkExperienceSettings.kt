/*
 * The base URL may be null, but the API key is required.
 */
package com.dramevik.mobileid.sdk.core.config

class SdkExperienceSettings(val baseUrl: String?, val apiKey: String)
