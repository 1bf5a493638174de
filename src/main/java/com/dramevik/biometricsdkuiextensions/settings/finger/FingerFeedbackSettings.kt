/*
 * Holds a function that turns each FingerCaptureInfo into feedback text, along with a flag for
 * whether feedback is shown.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo

data class FingerFeedbackSettings(
  val feedbackStringMapping: (FingerCaptureInfo) -> String,
  val showFeedback: Boolean
)
