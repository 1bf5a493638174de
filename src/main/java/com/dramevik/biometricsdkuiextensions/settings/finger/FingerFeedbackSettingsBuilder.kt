/*
 * Collects a feedback on/off flag and a capture-info-to-text function, then packs both into
 * FingerFeedbackSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo

class FingerFeedbackSettingsBuilder {
    var showFeedback: Boolean = false
    /**
     * Defaults to a function ignoring the capture info.
     */
    var feedbackStringMapping: (FingerCaptureInfo) -> String = { "" }

    fun build(): FingerFeedbackSettings {
        // Arguments are positional: mapping first, then flag.
        return FingerFeedbackSettings(
            feedbackStringMapping,
            showFeedback
        )
    }
}
