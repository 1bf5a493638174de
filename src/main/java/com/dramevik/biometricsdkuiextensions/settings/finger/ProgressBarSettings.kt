/*
 * Holds the progress bar's label string resource, visibility flag and optional duration.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import androidx.annotation.StringRes

data class ProgressBarSettings(
    @StringRes val labelRes: Int,
    val show: Boolean,
    val duration: Long?
)
