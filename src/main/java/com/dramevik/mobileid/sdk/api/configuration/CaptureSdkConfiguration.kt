package com.dramevik.mobileid.sdk.api.configuration

/**
 * Configuration of Capture SDK
 * @property license to activate SDK
 * @property settings to run facial capture
 */
data class CaptureSdkConfiguration(
    val license: CaptureSdkLicense,
    val settings: CaptureSdkSettings = CaptureSdkSettings()
)
