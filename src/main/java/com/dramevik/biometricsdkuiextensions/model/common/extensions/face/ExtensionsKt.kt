/*
 * Adds block-style setters for the face capture settings builders, plus a generic function
 * composer. Each setter passes its fill lambda straight to a factory function and assigns the
 * result to one property of the receiver. Any earlier value in that property is overwritten, and
 * nothing is merged. Some setters share a target or a factory: background and videoBackground both
 * write feedbackBackground, and the two pulseAnimation overloads use the same factory on different
 * receivers.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.face

import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedbackBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.CaptureDelaySettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackBackgroundBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.captureDelay
import com.dramevik.biometricsdkuiextensions.settings.face.deviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.face.resultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PulseAnimationSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.pulseAnimationSettings
import com.dramevik.biometricsdkuiextensions.settings.feedbackBackground
import com.dramevik.biometricsdkuiextensions.settings.feedbackPassiveVideoBackground
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettingsBuilder
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.ProgressBarSettingsBuilder
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.progressBarSettings

/**
 * Returns a lambda that runs f and feeds its output to g. With f = { it + 1 } and g = { it * 2 },
 * applying the result to 3 gives g(4) = 8. Swapping f and g gives 7 instead.
 */
@Suppress("unused") // Public APIs
fun <R> firstAndThenSecond(f: (R) -> R, g: (R) -> R): ((R) -> R) = { o -> g(f(o)) }

// region PointerSettingsBuilder
fun PointerSettingsBuilder.pulseAnimation(fill: PulseAnimationSettingsBuilder.() -> Unit) {
  pulseAnim = pulseAnimationSettings(fill)
}
// endregion

// region TargetSettingsBuilder
fun TargetSettingsBuilder.pulseAnimation(fill: PulseAnimationSettingsBuilder.() -> Unit) {
  pulseAnim = pulseAnimationSettings(fill)
}
// endregion

fun FaceSceneSettingsBuilder.result(fill: ResultSettingsBuilder.() -> Unit) {
  resultSettings = resultSettings(fill)
}

fun FaceSceneSettingsBuilder.verticalTilt(fill: DeviceVerticalTiltFeedbackBuilder.() -> Unit) {
  verticalTiltFeedback = deviceVerticalTiltFeedback(fill)
}

// MARK: -
// MARK: FeedbackSettingsBuilder
fun FeedbackSettingsBuilder.background(fill: FeedbackBackgroundBuilder.() -> Unit) {
  // Shares feedbackBackground with videoBackground below, so whichever of the two is called last
  // decides the background.
  feedbackBackground = feedbackBackground(fill)
}

fun FeedbackSettingsBuilder.videoBackground(fill: FeedbackBackgroundBuilder.() -> Unit) {
  // Takes the same builder type as background, but builds through feedbackPassiveVideoBackground
  // instead of feedbackBackground.
  feedbackBackground = feedbackPassiveVideoBackground(fill)
}

// MARK: -
// MARK: FaceSceneSettingsBuilder

fun FaceSceneSettingsBuilder.delay(fill: CaptureDelaySettingsBuilder.() -> Unit) {
  captureDelaySettings = captureDelay(fill)
}

// MARK: -
// MARK: ProgressBarSettingsBuilder

fun FaceOverlaySettingsBuilder.progressBar(fill: ProgressBarSettingsBuilder.() -> Unit) {
  progressBar = progressBarSettings(fill)
}
