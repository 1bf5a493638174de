/*
 * Entry functions for a Kotlin builder DSL. Each function creates a new builder, runs the caller's
 * lambda with that builder as receiver, then returns the result of build. Because every call works
 * on its own builder, changes made inside one block never reach another block's builder.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.utils.defaultFingerFingerCaptureInfoMapping

fun fingerCaptureSettings(fill: FingerCaptureSettingsBuilder.() -> Unit): FingerCaptureSettings{
    val builder = FingerCaptureSettingsBuilder()
    builder.fill()
    return builder.build()
}

fun rectangleSettings(fill: RectangleSettingsBuilder.() -> Unit): RectangleSettings{
    val builder = RectangleSettingsBuilder()
    builder.fill()
    return builder.build()
}

fun cornerRadiusSettings(fill: CornerRadiusSettingsBuilder.() -> Unit): CornerRadiusSettings  {
    val builder = CornerRadiusSettingsBuilder()
    builder.fill()
    return builder.build()
}

fun sceneSettings(fill: FingerSceneSettingsBuilder.() -> Unit): FingerSceneSettings{
    val builder = FingerSceneSettingsBuilder()
    builder.fill()
    return builder.build()
}

fun distanceSettings(fill: DistanceIndicatorSettingsBuilder.() -> Unit): DistanceIndicatorSettings{
    val builder = DistanceIndicatorSettingsBuilder()
    builder.fill()
    return builder.build()
}

fun feedbackSettings(fill: FingerFeedbackSettingsBuilder.() -> Unit): FingerFeedbackSettings{
    val builder = FingerFeedbackSettingsBuilder()
    // The default mapping is assigned before fill runs, so the caller's lambda can read or replace
    // it; assigning it after fill would overwrite any custom mapping.
    builder.feedbackStringMapping = defaultFingerFingerCaptureInfoMapping
    builder.fill()
    return builder.build()
}

fun progressBarSettings(fill: ProgressBarSettingsBuilder.() -> Unit): ProgressBarSettings{
    val builder = ProgressBarSettingsBuilder()
    builder.fill()
    return builder.build()
}
