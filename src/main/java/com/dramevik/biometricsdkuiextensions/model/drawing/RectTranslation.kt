package com.dramevik.biometricsdkuiextensions.model.drawing

/** Shift, in pixels, applied to a drawn rectangle. */
data class RectTranslation(val dx: Float, val dy: Float)
