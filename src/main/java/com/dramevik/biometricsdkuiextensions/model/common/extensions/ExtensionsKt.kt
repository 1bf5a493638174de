/*
 * Adds block-style setters to SceneSettingsBuilder. Each one hands the caller's fill lambda to a
 * settings factory and stores whatever the factory returns in a property of the receiver. Calling
 * the same setter twice keeps only the last result.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions

import com.dramevik.biometricsdkuiextensions.settings.GradientBuilder
import com.dramevik.biometricsdkuiextensions.settings.ScaleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.SceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedbackBuilder
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings
import com.dramevik.biometricsdkuiextensions.settings.tappingFeedback

fun SceneSettingsBuilder.previewScale(fill: ScaleSettingsBuilder.() -> Unit) {
  scalePreview = scaleSettings(fill)
}

fun SceneSettingsBuilder.background(fill: GradientBuilder.() -> Unit) {
  background = gradient(fill)
}

fun SceneSettingsBuilder.tapping(fill: TappingFeedbackBuilder.() -> Unit) {
  tappingFeedback = tappingFeedback(fill)
}
