/*
 * Top-level DSL entry points that each create a builder, run the caller's lambda on it to set
 * fields, and return the built immutable settings. The three face feedback helpers differ only in
 * the FeedbackCapture passed to FeedbackSettingsBuilder and in the string mapping preset before
 * the lambda runs.
 */
package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackBackground
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackBackgroundBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackCapture
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.utils.defaultFaceJtpFeedbackMapping
import com.dramevik.biometricsdkuiextensions.utils.defaultFacePassiveFeedbackMapping
import com.dramevik.biometricsdkuiextensions.utils.defaultFacePassiveVideoFeedbackMapping

/**
 * Because also(fill) runs before build(), an empty lambda yields the builder's defaults;
 * SceneSettingsBuilder uses this for its initial values.
 */
fun gradient(fill: GradientBuilder.() -> Unit) = GradientBuilder().also(fill).build()
fun scaleSettings(fill: ScaleSettingsBuilder.() -> Unit) = ScaleSettingsBuilder().also(fill).build()
fun tappingFeedback(fill: TappingFeedbackBuilder.() -> Unit) = TappingFeedbackBuilder().also(fill).build()

/**
 * The mapping is assigned in the first also, so a fill that sets faceFeedbackStringMapping
 * replaces it; reversing the two calls would discard the caller's choice.
 */
fun jtpFeedbackSettings(fill: FeedbackSettingsBuilder.() -> Unit) : FeedbackSettings  = FeedbackSettingsBuilder(FeedbackCapture.CR2D).also { feedbackSettingsBuilder -> feedbackSettingsBuilder.faceFeedbackStringMapping = defaultFaceJtpFeedbackMapping }.also(fill).build()
fun passiveFeedbackSettings(fill: FeedbackSettingsBuilder.() -> Unit) : FeedbackSettings = FeedbackSettingsBuilder(FeedbackCapture.PASSIVE).also { feedbackSettingsBuilder -> feedbackSettingsBuilder.faceFeedbackStringMapping = defaultFacePassiveFeedbackMapping }.also(fill).build()
fun passiveVideoFeedbackSettings(fill: FeedbackSettingsBuilder.() -> Unit) : FeedbackSettings = FeedbackSettingsBuilder(FeedbackCapture.PASSIVE_VIDEO).also { feedbackSettingsBuilder -> feedbackSettingsBuilder.faceFeedbackStringMapping = defaultFacePassiveVideoFeedbackMapping }.also(fill).build()

fun feedbackBackground(fill: FeedbackBackgroundBuilder.() -> Unit) : FeedbackBackground = FeedbackBackgroundBuilder().also(fill).build()
/**
 * Same as feedbackBackground except alphaCanal is preset to 0.0f before fill runs, so the lambda
 * can still change it.
 */
fun feedbackPassiveVideoBackground(fill: FeedbackBackgroundBuilder.() -> Unit) : FeedbackBackground = FeedbackBackgroundBuilder().also { background -> background.alphaCanal = 0.0f }.also(fill).build()
