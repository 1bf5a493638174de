/*
 * Collects target options as mutable properties with defaults, then copies their current values
 * into an immutable TargetSettings in build(). Colour defaults are parsed from the TargetSettings
 * hex constants each time a builder is created, and drawable defaults point to this library's
 * resources. Set any properties before calling build; reassigning a property afterwards leaves
 * settings already built unchanged.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dramevik.biometricsdkuiextensions.R

class TargetSettingsBuilder {

    @DrawableRes
    var notSelectedImageResId: Int = R.drawable.ic_target_free
    @ColorInt
    var notSelectedSolidColor: Int = Color.parseColor(TargetSettings.NOT_SELECTED_DEFAULT_SOLID_COLOR)

    @DrawableRes
    var selectedImageResId: Int = R.drawable.ic_target_connecting_light_blue
    @ColorInt
    var selectedImageSolidColor: Int = Color.parseColor(TargetSettings.SELECTED_IMAGE_DEFAULT_SOLID_COLOR)

    @DrawableRes
    var capturedImageResId: Int = R.drawable.ic_target_joined
    @ColorInt
    var capturedImageSolidColor: Int = Color.parseColor(TargetSettings.CAPTURED_IMAGE_DEFAULT_SOLID_COLOR)

    @DrawableRes
    var failedImageResId: Int = R.drawable.ic_challenge_failed
    @ColorInt
    var failedImageSolidColor: Int = Color.parseColor(TargetSettings.FAILED_IMAGE_DEFAULT_SOLID_COLOR)

    @DrawableRes
    var startingImageResId: Int = R.drawable.ic_target_connecting
    @ColorInt
    var startingPointSolidColor: Int = Color.parseColor(TargetSettings.STARTING_POINT_IMAGE_DEFAULT_SOLID_COLOR)

    var startingPointSize = TargetSettings.STARTING_POINT_SIZE_DEFAULT

    var shouldShowProgress: Boolean = true

    /**
     * The default comes from pulseAnimationSettings with an empty block, so it takes whatever
     * defaults that function gives.
     */
    var pulseAnim: PulseAnimationSettings = pulseAnimationSettings {}

    var capturedTargetOpacity: Float = 1.0f
    var progressColor: Int = Color.parseColor(TargetSettings.DEFAULT_PROGRESS_ANIMATION_SOLID_COLOR)
    var showMarkOnCurrentTarget = TargetSettings.DEFAULT_MARK_CURRENT_TARGET
    var textColor: Int = Color.parseColor(TargetSettings.TEXT_COLOR_DEFAULT)
    var displayTextSettings: TextSettings = TargetSettings.DEFAULT_TEXT_SETTINGS

    /**
     * Maps each property to its field by name, and several names differ, for example
     * startingImageResId to startingPointImageId and shouldShowProgress to showProgress. A new
     * option needs both a property and an argument here.
     */
    fun build(): TargetSettings {
        return TargetSettings(
            notSelectedImageId = notSelectedImageResId,
            notSelectedSolidColor = notSelectedSolidColor,
            selectedImageId = selectedImageResId,
            selectedImageSolidColor = selectedImageSolidColor,
            capturedImageId = capturedImageResId,
            capturedImageSolidColor = capturedImageSolidColor,
            startingPointImageId = startingImageResId,
            startingPointSolidColor = startingPointSolidColor,
            failedImageId = failedImageResId,
            failedImageSolidColor = failedImageSolidColor,
            startingPointSize = startingPointSize,
            showProgress = shouldShowProgress,
            pulseAnimation = pulseAnim,
            capturedOpacity = capturedTargetOpacity,
            progressColor = progressColor,
            markCurrentTarget = showMarkOnCurrentTarget,
            textColor = textColor,
            textSettings = displayTextSettings
        )
    }
}
