package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Covers the preview with the overlay colour, leaves the face oval clear and draws the capture
 * progress as an arc around the oval.
 */
class FaceOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val overlayPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private var faceHoleOval: RectF? = null
    private var progress = 0f

    init {
        applySettings(FaceOverlaySettingsBuilder().build())
    }

    fun applySettings(settings: FaceOverlaySettings) {
        backgroundPaint.color = settings.backgroundColor
        backgroundPaint.alpha = (settings.backgroundAlpha * 255).toInt()
        progressBackgroundPaint.color = settings.progressBar.progressBackground
        progressFillPaint.color = settings.progressBar.progressFill
        invalidate()
    }

    fun setFaceHoleOval(oval: RectF) {
        faceHoleOval = RectF(oval)
        invalidate()
    }

    /**
     * Progress as a fraction, 0 to 1.
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun reset() {
        faceHoleOval = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val oval = faceHoleOval ?: return
        overlayPath.reset()
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        overlayPath.addOval(oval, Path.Direction.CW)
        canvas.drawPath(overlayPath, backgroundPaint)

        val stroke = oval.width() * PROGRESS_WIDTH_RATIO
        progressBackgroundPaint.strokeWidth = stroke
        progressFillPaint.strokeWidth = stroke
        canvas.drawOval(oval, progressBackgroundPaint)
        canvas.drawArc(oval, START_ANGLE, progress * FULL_ANGLE, false, progressFillPaint)
    }

    private companion object {
        const val PROGRESS_WIDTH_RATIO = 0.03f
        const val START_ANGLE = -90f
        const val FULL_ANGLE = 360f
    }
}
