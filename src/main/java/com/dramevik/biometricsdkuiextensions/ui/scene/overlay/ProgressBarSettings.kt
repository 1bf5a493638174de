/*
 * Holds the progress bar's fill and background colours as packed ints; the builder parses the hex
 * string defaults.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

data class ProgressBarSettings(val progressFill: Int, val progressBackground: Int) {
    companion object {
        internal val DEFAULT_COLOR_PROGRESS_FILL = "#FFA000"
        internal val DEFAULT_COLOR_PROGRESS_BACKGROUND = "#FFFFFF"
    }
}
