package com.dramevik.biometricsdkuiextensions.ui.scene.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dramevik.biometricsdkuiextensions.settings.finger.DistanceRange

/**
 * Vertical distance gauge for finger capture: the whole range as a bar, the optimal part of it
 * highlighted, and a marker at the current distance (green inside the optimal part, red outside).
 */
class FingerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val optimalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x9C, 0xCC, 0x65) }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var range: DistanceRange? = null
    private var distance: Float? = null

    fun applyDistanceRange(distanceRange: DistanceRange) {
        range = distanceRange
        invalidate()
    }

    fun currentCaptureDistance(distance: Float) {
        this.distance = distance
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val range = range ?: return
        val w = width.toFloat()
        canvas.drawRect(w / 3, 0f, 2 * w / 3, height.toFloat(), rangePaint)
        canvas.drawRect(w / 3, toY(range, range.optimalMax), 2 * w / 3, toY(range, range.optimalMin), optimalPaint)
        distance?.let {
            val optimal = it >= range.optimalMin && it <= range.optimalMax
            markerPaint.color = if (optimal) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0xC6, 0x28, 0x28)
            val y = toY(range, it.coerceIn(range.rangeMin, range.rangeMax))
            canvas.drawRect(0f, y - MARKER_HALF_HEIGHT, w, y + MARKER_HALF_HEIGHT, markerPaint)
        }
    }

    /** The nearest distance is at the bottom, the farthest at the top. */
    private fun toY(range: DistanceRange, value: Float): Float {
        val span = range.rangeMax - range.rangeMin
        if (span <= 0f) return height / 2f
        return height * (1f - (value - range.rangeMin) / span)
    }

    private companion object {
        const val MARKER_HALF_HEIGHT = 4f
    }
}
