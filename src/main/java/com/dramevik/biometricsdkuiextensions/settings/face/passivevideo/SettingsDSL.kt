/*
 * Each entry point creates a new builder, runs the caller's block with that builder as the
 * receiver through apply, and returns the result of build.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passivevideo

import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettingsBuilder
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreenSettings
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreenSettingsBuilder

fun passiveVideoCaptureSettings(
    fill: PassiveVideoCaptureSettingsBuilder.() -> Unit
): PassiveVideoCaptureSettings = PassiveVideoCaptureSettingsBuilder().apply(fill).build()

/**
 * This version returns PassiveVideoSceneSettings and is a different function from the
 * sceneSettings used in the finger package.
 */
fun sceneSettings(
    fill: PassiveVideoSceneSettingsBuilder.() -> Unit
): PassiveVideoSceneSettings = PassiveVideoSceneSettingsBuilder().apply(fill).build()

/**
 * The name differs from the type it builds, a PreparationScreenSettings.
 */
fun preparationSceneSettings(
    fill: PreparationScreenSettingsBuilder.() -> Unit
): PreparationScreenSettings = PreparationScreenSettingsBuilder().apply(fill).build()

fun faceOverlaySettings(
    fill: FaceOverlaySettingsBuilder.() -> Unit
): FaceOverlaySettings = FaceOverlaySettingsBuilder().apply(fill).build()
