/*
 * Each function creates a fresh builder, runs the caller's block on it through apply and returns
 * build(). A block that sets nothing therefore yields the builder's defaults.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passive

import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettingsBuilder

fun passiveCaptureSettings(fill: PassiveSettingsBuilder.() -> Unit) =
    PassiveSettingsBuilder().apply(fill).build()

/**
 * PassiveSettingsBuilder calls this for its default scene. Each new one builds a whole default
 * scene, countdown and overlay included, before any block runs.
 */
fun sceneSettings(fill: PassiveSceneSettingsBuilder.() -> Unit) =
    PassiveSceneSettingsBuilder().apply(fill).build()

fun countdownSettings(fill: CountdownSettingsBuilder.() -> Unit) =
    CountdownSettingsBuilder().apply(fill).build()

fun resultSettings(fill: ResultSettingsBuilder.() -> Unit): ResultSettings =
    ResultSettingsBuilder().apply(fill).build()

fun overlaySettings(fill: OverlaySettingsBuilder.() -> Unit) =
    OverlaySettingsBuilder().apply(fill).build()

fun overlayTextSettings(fill: OverlayTextSettingsBuilder.() -> Unit) =
    OverlayTextSettingsBuilder().apply(fill).build()
