package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

/** The oval a face has to fit in, by its size and centre in preview pixels. */
data class FaceOval(
    val width: Float,
    val height: Float,
    val centerX: Float,
    val centerY: Float
)
