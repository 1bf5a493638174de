/*
 * Settings result variant that holds the CaptureSettings themselves.
 */
package com.dramevik.mscprovider

internal class SettingsState(val settings: CaptureSettings) : SettingsResult()
