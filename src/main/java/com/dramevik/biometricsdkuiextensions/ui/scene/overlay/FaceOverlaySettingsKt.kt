/*
 * Runs the caller's block on a new builder, then builds; fields the block doesn't set keep their
 * defaults.
 */
@file:JvmName("FaceOverlaySettingsKt")

package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

fun faceOverlaySettings(fill: FaceOverlaySettingsBuilder.() -> Unit) = FaceOverlaySettingsBuilder().apply(fill).build()
