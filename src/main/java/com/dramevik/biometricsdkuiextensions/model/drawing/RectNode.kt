/*
 * Describes one rectangle to draw: its bounds, its paint, an orientation value and a translation.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import android.graphics.Paint
import android.graphics.RectF

data class RectNode(
    val rect: RectF,
    val style: Paint,
    val orientation: Int,
    val rectTranslation: RectTranslation
)
