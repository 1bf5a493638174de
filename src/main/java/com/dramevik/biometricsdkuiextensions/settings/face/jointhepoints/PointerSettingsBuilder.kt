/*
 * Holds mutable pointer defaults that build turns into PointerSettings; the pointerSettings
 * function sets them on a fresh instance before building.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dramevik.biometricsdkuiextensions.R

class PointerSettingsBuilder {

    var shouldShowProgress: Boolean = false

    @DrawableRes
    var imageResourceId: Int = R.drawable.dot_pointer

    @ColorInt
    var solidColor: Int = Color.parseColor("#000000")

    /**
     * Built once per builder from the PulseAnimationSettingsBuilder defaults: 2 white waves with
     * alpha from 0.4 to 0.8.
     */
    var pulseAnim = pulseAnimationSettings {
        // use default values
    }

    var collisionWithTargetAction = PointerCollisionAction.NONE

    var type = PointerType.PULSING

    fun build() = PointerSettings(
        imageResourceId, solidColor, shouldShowProgress, pulseAnim, collisionWithTargetAction, type
    )
}
