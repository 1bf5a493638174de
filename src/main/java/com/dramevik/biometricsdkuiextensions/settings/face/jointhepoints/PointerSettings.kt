/*
 * Holds the join-the-points pointer options; PointerSettingsBuilder.build passes these fields
 * positionally, so their order must match.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class PointerSettings(
    @DrawableRes val imageResourceId: Int,
    @ColorInt val solidColor: Int,
    val showProgress: Boolean,
    val pulseAnimationSettings: PulseAnimationSettings,
    val collisionAction: PointerCollisionAction,
    val type: PointerType
)
