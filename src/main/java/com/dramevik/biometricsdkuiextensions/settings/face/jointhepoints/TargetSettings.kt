/*
 * Holds the immutable look of the targets. For each state (not selected, selected, captured,
 * failed and starting point), it stores a drawable resource and a solid colour. It also stores the
 * starting-point size, progress and pulse-animation options, captured opacity, text colour and
 * text settings. TargetSettingsBuilder fills it from the defaults in the companion object.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class TargetSettings(
    @DrawableRes
    val notSelectedImageId: Int,
    @ColorInt
    val notSelectedSolidColor: Int,
    @DrawableRes
    val selectedImageId: Int,
    @ColorInt
    val selectedImageSolidColor: Int,
    @DrawableRes
    val capturedImageId: Int,
    @ColorInt
    val capturedImageSolidColor: Int,
    @DrawableRes
    val failedImageId: Int,
    @ColorInt
    val failedImageSolidColor: Int,
    @DrawableRes
    val startingPointImageId: Int,
    @ColorInt
    val startingPointSolidColor: Int,
    val startingPointSize: TargetSize,
    val showProgress: Boolean,
    val pulseAnimation: PulseAnimationSettings,
    val capturedOpacity: Float,
    val progressColor: Int,
    val markCurrentTarget: Boolean,
    val textColor: Int,
    val textSettings: TextSettings
) {
    companion object {
        val DEFAULT_TEXT_SETTINGS = TextSettings.ALL
        const val DEFAULT_MARK_CURRENT_TARGET = false
        const val TEXT_COLOR_DEFAULT = "#FFFFFF"
        /**
         * Colour defaults are kept as hex strings, and the builder turns them into colour ints
         * with Color.parseColor, so each must stay in a format that call accepts.
         */
        const val NOT_SELECTED_DEFAULT_SOLID_COLOR = "#430099"
        const val SELECTED_IMAGE_DEFAULT_SOLID_COLOR = "#007dba"
        const val CAPTURED_IMAGE_DEFAULT_SOLID_COLOR = "#430099"
        const val FAILED_IMAGE_DEFAULT_SOLID_COLOR = "#761919"
        const val STARTING_POINT_IMAGE_DEFAULT_SOLID_COLOR = "#430099"
        const val DEFAULT_PROGRESS_ANIMATION_SOLID_COLOR = "#330370"
        /**
         * Internal, so only code in this module can use it; the default is a square of 136 by 136
         * pixels.
         */
        internal val STARTING_POINT_SIZE_DEFAULT = TargetSize(
            widthInPixels = 136,
            heightInPixels = 136
        )
    }
}
