/*
 * Holds the face overlay's resolved settings, with colours as packed ints; the companion holds the
 * builder's defaults, with colours as hex strings.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

data class FaceOverlaySettings(val backgroundColor: Int, val backgroundAlpha: Float, val progressBar: ProgressBarSettings, val scanningFeedback: String) {
    companion object {
        internal val DEFAULT_COLOR_BACKGROUND = "#153370"
        internal val DEFAULT_ALPHA = 0.8f
        internal val DEFAULT_SCANNING_FEEDBACK = "Scanning... Stay within the oval"
    }
}
