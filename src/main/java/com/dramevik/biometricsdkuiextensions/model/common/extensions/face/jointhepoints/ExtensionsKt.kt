/*
 * Adds block-style setters that nest join-the-points configuration: scene on the top-level
 * settings builder, then pointer, target, result and feedback inside the scene builder. Each
 * setter passes its fill lambda to a join-the-points factory and assigns the result to a receiver
 * property, replacing any earlier value.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.JoinThePointsResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.pointerSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.resultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.sceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.targetSettings
import com.dramevik.biometricsdkuiextensions.settings.jtpFeedbackSettings

// MARK: -
// MARK: JoinThePointsSettingsBuilder

fun JoinThePointsSettingsBuilder.scene(fill: JoinThePointsSceneSettingsBuilder.() -> Unit) {
  scene = sceneSettings(fill)
}

// MARK: -
// MARK: JoinThePointsSceneSettingsBuilder

fun JoinThePointsSceneSettingsBuilder.pointer(fill: PointerSettingsBuilder.() -> Unit) {
  pointer = pointerSettings(fill)
}

fun JoinThePointsSceneSettingsBuilder.target(fill: TargetSettingsBuilder.() -> Unit) {
  target = targetSettings(fill)
}

fun JoinThePointsSceneSettingsBuilder.result(fill: JoinThePointsResultSettingsBuilder.() -> Unit) {
  // Uses the resultSettings factory from the join-the-points package, not the face-level one that
  // FaceSceneSettingsBuilder.result uses.
  resultSettings = resultSettings(fill)
}

fun JoinThePointsSceneSettingsBuilder.feedback(fill: FeedbackSettingsBuilder.() -> Unit) {
  // The passive flow uses the same FeedbackSettingsBuilder type. This setter builds it with
  // jtpFeedbackSettings, while the passive feedback setter uses passiveFeedbackSettings.
  feedbackSettings = jtpFeedbackSettings(fill)
}
