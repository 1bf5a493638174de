/*
 * Provides the entry points of a settings DSL. Each function creates a new builder, runs the given
 * lambda with that builder as receiver, and returns what build produces.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.settings.face.JoinThePointsResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings

fun joinThePointsChallengeSettings(fill: JoinThePointsSettingsBuilder.() -> Unit): JoinThePointsCaptureSettings =
    JoinThePointsSettingsBuilder().apply(fill).build()

fun sceneSettings(fill: JoinThePointsSceneSettingsBuilder.() -> Unit): JoinThePointsSceneSettings =
    JoinThePointsSceneSettingsBuilder().apply(fill).build()

fun resultSettings(fill: JoinThePointsResultSettingsBuilder.() -> Unit): ResultSettings =
    JoinThePointsResultSettingsBuilder().apply(fill).build()

/**
 * For example, pointerSettings { type = PointerType.TRACKING } keeps every other default and
 * yields a black dot pointer that tracks.
 */
fun pointerSettings(fill: PointerSettingsBuilder.() -> Unit): PointerSettings =
    PointerSettingsBuilder().apply(fill).build()

fun targetSettings(fill: TargetSettingsBuilder.() -> Unit): TargetSettings =
    TargetSettingsBuilder().apply(fill).build()

/**
 * An empty lambda returns the plain builder defaults, which PointerSettingsBuilder uses for
 * pulseAnim.
 */
fun pulseAnimationSettings(fill: PulseAnimationSettingsBuilder.() -> Unit): PulseAnimationSettings =
    PulseAnimationSettingsBuilder().apply(fill).build()
