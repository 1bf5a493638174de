/*
 * Applies the block to a new builder and builds, so an empty block yields the default colours.
 */
@file:JvmName("ProgressBarSettingsKt")

package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

fun progressBarSettings(fill: ProgressBarSettingsBuilder.() -> Unit) =
    ProgressBarSettingsBuilder().apply(fill).build()
