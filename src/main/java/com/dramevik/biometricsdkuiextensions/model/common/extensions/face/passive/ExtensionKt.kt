/*
 * Adds block-style setters for passive face capture settings. Scene sits on the top-level builder,
 * and countdown, result, overlay and feedback sit on the scene builder. Text sits one level
 * further down, on the overlay builder. Each setter passes its fill lambda to a passive factory
 * and assigns the result to a receiver property, so a repeated call replaces the earlier value.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passive

import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.CountdownSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.OverlaySettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.OverlayTextSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passive.countdownSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.overlaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.overlayTextSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.resultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.sceneSettings
import com.dramevik.biometricsdkuiextensions.settings.passiveFeedbackSettings

// MARK: -
// MARK: PassiveSettingsBuilder

fun PassiveSettingsBuilder.scene(fill: PassiveSceneSettingsBuilder.() -> Unit) {
  scene = sceneSettings(fill)
}

// MARK: -
// MARK: PassiveSceneSettingsBuilder

fun PassiveSceneSettingsBuilder.countdown(fill: CountdownSettingsBuilder.() -> Unit) {
  countdownSettings = countdownSettings(fill)
}

fun PassiveSceneSettingsBuilder.result(fill: ResultSettingsBuilder.() -> Unit) {
  // ResultSettingsBuilder is the face-level type, but the result is built by the passive
  // resultSettings factory.
  resultSettings = resultSettings(fill)
}

fun PassiveSceneSettingsBuilder.overlay(fill: OverlaySettingsBuilder.() -> Unit) {
  overlaySettings = overlaySettings(fill)
}

fun OverlaySettingsBuilder.text(fill: OverlayTextSettingsBuilder.() -> Unit) {
  // Extends OverlaySettingsBuilder, not the scene builder, so text is reached by calling it inside
  // an overlay block.
  text = overlayTextSettings(fill)
}

fun PassiveSceneSettingsBuilder.feedback(fill: FeedbackSettingsBuilder.() -> Unit) {
  feedbackSettings = passiveFeedbackSettings(fill)
}
