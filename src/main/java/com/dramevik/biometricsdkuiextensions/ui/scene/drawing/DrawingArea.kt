package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingData
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingPath
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingRect

/**
 * Layer of the scene that draws the data last passed in: the paths of a [DrawingPath], the
 * rounded rectangles of a [DrawingRect] (each turned by its orientation and shifted by its
 * translation), or nothing for [DrawingNone].
 */
class DrawingArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var drawingData: DrawingData = DrawingNone()

    init {
        setWillNotDraw(false)
    }

    fun passDrawingData(data: DrawingData) {
        drawingData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (val data = drawingData) {
            is DrawingPath -> data.nodes.forEach { canvas.drawPath(it.path, it.style) }
            is DrawingRect -> data.rects.forEach {
                canvas.save()
                canvas.translate(it.rectTranslation.dx, it.rectTranslation.dy)
                canvas.rotate(it.orientation.toFloat(), it.rect.centerX(), it.rect.centerY())
                canvas.drawRoundRect(it.rect, data.cornerRadiusSettings.rx, data.cornerRadiusSettings.ry, it.style)
                canvas.restore()
            }
            else -> Unit
        }
    }
}
