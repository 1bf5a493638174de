package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D

/**
 * What every capture scene is set up with: its background, the preview scale and the feedback
 * shown where the user taps.
 */
interface SceneSettings {
    val backgroundGradient: Gradient
    val previewScale: Scale2D
    val tappingFeedback: TappingFeedback
}
