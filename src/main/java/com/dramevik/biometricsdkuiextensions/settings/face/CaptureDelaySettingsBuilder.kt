/*
 * Defaults to an enabled delay with the library's capture-delay message. build copies both values
 * into a new CaptureDelaySettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.StringRes

import com.dramevik.biometricsdkuiextensions.R

class CaptureDelaySettingsBuilder {
    var isEnabled = true
    @StringRes var message = R.string.capture_delay_message

    fun build() =
        CaptureDelaySettings(isEnabled, message)
}
