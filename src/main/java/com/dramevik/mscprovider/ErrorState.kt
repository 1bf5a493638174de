/*
 * Settings result variant that holds an SdkException instead of settings.
 */
package com.dramevik.mscprovider

internal class ErrorState(val error: SdkException) : SettingsResult()
