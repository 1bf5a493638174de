package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D

/** Builds the camera preview scale; 1 on an axis leaves it unscaled. */
class ScaleSettingsBuilder {
    var scaleX: Float = 1f
    var scaleY: Float = 1f

    fun build() = Scale2D(scaleX, scaleY)
}
