/*
 * Immutable pair of a capture-delay on/off flag and the string resource for its message.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.StringRes

data class CaptureDelaySettings(
    val isEnabled: Boolean,
    @StringRes val message: Int
)
