/*
 * Gives the finger capture builders a nested DSL. Each helper runs its block through the imported
 * factory for one part, such as scene, rectangle, corner radius or progress bar, and assigns the
 * built value to one property of the receiver. The scene helper on the capture builder is the
 * entry point, and cornerRadius extends the rectangle builder, so each block must be nested inside
 * the block whose receiver it extends.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.finger

import com.dramevik.biometricsdkuiextensions.settings.GradientBuilder
import com.dramevik.biometricsdkuiextensions.settings.ScaleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedbackBuilder
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings
import com.dramevik.biometricsdkuiextensions.settings.tappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.finger.CornerRadiusSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.DistanceIndicatorSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerCaptureSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerFeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.ProgressBarSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.RectangleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.cornerRadiusSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.distanceSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.feedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.progressBarSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.rectangleSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.sceneSettings

/**
 * Every helper here assigns rather than merges, so a second call on the same receiver discards the
 * result of the first.
 */
fun FingerCaptureSettingsBuilder.scene(fill: FingerSceneSettingsBuilder.() -> Unit) {
    scene = sceneSettings(fill)
}

fun FingerSceneSettingsBuilder.rectangle(fill: RectangleSettingsBuilder.() -> Unit) {
    rectangle = rectangleSettings(fill)
}

fun RectangleSettingsBuilder.cornerRadius(fill: CornerRadiusSettingsBuilder.() -> Unit) {
    cornerRadius = cornerRadiusSettings(fill)
}

fun FingerSceneSettingsBuilder.previewScale(fill: ScaleSettingsBuilder.() -> Unit) {
    // The preview scale is stored in scalePreview, a property whose name differs from the
    // helper's.
    scalePreview = scaleSettings(fill)
}

fun FingerSceneSettingsBuilder.background(fill: GradientBuilder.() -> Unit) {
    this.background = gradient(fill)
}

fun FingerSceneSettingsBuilder.tapping(fill: TappingFeedbackBuilder.() -> Unit) {
    // The left side is the receiver's property and the right side calls the imported factory of
    // the same name.
    tappingFeedback = tappingFeedback(fill)
}

fun FingerSceneSettingsBuilder.distance(fill: DistanceIndicatorSettingsBuilder.() -> Unit) {
    distanceFeedback = distanceSettings(fill)
}

fun FingerSceneSettingsBuilder.feedback(fill: FingerFeedbackSettingsBuilder.() -> Unit) {
    // Feedback settings are stored in the mapping property.
    mapping = feedbackSettings(fill)
}

fun FingerSceneSettingsBuilder.progressBar(fill: ProgressBarSettingsBuilder.() -> Unit) {
    progressBar = progressBarSettings(fill)
}
