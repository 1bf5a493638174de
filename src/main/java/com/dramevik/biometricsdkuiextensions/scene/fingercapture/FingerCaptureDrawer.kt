/*
 * Draws finger rectangles, each paired with an integer value.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.RectF
import kotlin.Pair

interface FingerCaptureDrawer {
    fun drawFingerRect(rects: List<Pair<RectF, Int>>)
}
