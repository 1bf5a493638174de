/*
 * Holds mutable progress bar options with defaults and copies them into a ProgressBarSettings when
 * build is called.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.R

class ProgressBarSettingsBuilder {
    var labelRes =  R.string.finger_scanning_progress
    var show = true
    var duration: Long? = null

    fun build() = ProgressBarSettings(labelRes, show, duration)
}
