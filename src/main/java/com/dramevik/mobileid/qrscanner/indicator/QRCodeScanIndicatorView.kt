/*
 * Draws the scanner overlay: it dims the whole view, clears a centred rounded square out of the
 * dim, and strokes that square's outline with the base class's paint, whose colour follows the
 * scan state. It runs on a hardware layer so that the CLEAR transfer mode leaves a see-through
 * hole. The paddings it works out are stored in the inherited fields, and then drawPlaceholder
 * sizes the placeholder image from them.
 */
package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.dramevik.qrscanner.R

class QRCodeScanIndicatorView : ScanIndicatorView {

    val paintCutOff = Paint()
    val rectCutOff = RectF()

    val paintBackground = Paint()
    val rectBackground = RectF()

    /**
     * CLEAR wipes the cut-out pixels from the layer. ADD blends the outline onto whatever lies
     * underneath.
     */
    val xfermodeClear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    val xfermodeAdd = PorterDuffXfermode(PorterDuff.Mode.ADD)

    /**
     * Overrides the base white, so the DEFAULT state outline uses R.color.white here.
     */
    override val colorWhite =
        ContextCompat.getColor(
            context,
            R.color.white
        )
    val colorBlack =
        ContextCompat.getColor(
            context,
            R.color.black_40
        )

    override val strokeWidth =
        resources.getDimensionPixelSize(R.dimen.qrcode_scan_indicator_width).toFloat()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Sets the state again because this class's colorWhite is not yet set while the base
        // constructor runs, so the paint only gets the right white here.
        state = State.DEFAULT
    }

    override fun onDraw(canvas: Canvas) {
        setLayerType(
            LAYER_TYPE_HARDWARE,
            null
        )
        // The side padding comes from the screen width, not the view width. For example, with a
        // 1080-pixel-wide screen and a 1080x1920 view, paddingH is 162, the square is 756 pixels
        // wide and paddingV is 582.
        paddingH = Math.round(resources.displayMetrics.widthPixels * 0.15f)
        val paddingSide = width - paddingH * 2
        paddingV = (height - paddingSide) / 2
        paddingT = paddingV
        paddingB = paddingV

        paintBackground.style = Paint.Style.FILL
        paintBackground.color = colorBlack
        rectBackground.set(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        canvas.drawRect(
            rectBackground,
            paintBackground
        )

        // Clears a rounded square out of the dimmed background
        paintCutOff.style = Paint.Style.FILL
        paintCutOff.xfermode = xfermodeClear
        rectCutOff.set(
            paddingH.toFloat(),
            paddingV.toFloat(),
            (width - paddingH).toFloat(),
            (height - paddingV).toFloat()
        )
        canvas.drawRoundRect(
            rectCutOff,
            cornerRadius,
            cornerRadius,
            paintCutOff
        )

        // The outline is drawn on the same bounds as the cut-out, so its stroke straddles the edge
        // of the hole.
        paint.style = Paint.Style.STROKE
        paint.xfermode = xfermodeAdd
        paint.strokeWidth = strokeWidth
        rect.set(
            paddingH.toFloat(),
            paddingV.toFloat(),
            (width - paddingH).toFloat(),
            (height - paddingV).toFloat()
        )
        canvas.drawRoundRect(
            rect,
            cornerRadius,
            cornerRadius,
            paint
        )

        drawPlaceholder()
    }
}
