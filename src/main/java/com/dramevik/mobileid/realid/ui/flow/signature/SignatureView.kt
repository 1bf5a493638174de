/*
 * Records finger strokes into an offscreen ARGB bitmap and paints that bitmap onto the view. Touch
 * events collect timestamped points. A press draws a dot at minimum width. Movement with more than
 * two buffered points draws a quadratic curve from the first point through the middle point to the
 * last, thinner when the finger moves faster. Only the last point is kept to start the next
 * segment. The bitmap is created on the first layout; before that the canvas is null and strokes
 * are dropped. clear and initiateBitmap swap the bitmap and redraw.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

class SignatureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_WIDTH = 8f
        const val MIN_WIDTH = 5f
        const val MAX_VELOCITY = 4f
        const val MIN_VELOCITY = 0f

        /**
         * Clamps velocity to 0..4, maps it linearly onto 5..8, then mirrors the result so speed
         * thins the line: velocity 0 gives 8, velocity 2 gives 13 - 6.5 = 6.5, and velocity 4 or
         * more gives 5.
         */
        fun calculateStroke(velocity: Float) : Float {
            val clampedVelocity = when {
                velocity > MAX_VELOCITY -> MAX_VELOCITY
                velocity < MIN_VELOCITY -> MIN_VELOCITY
                else -> velocity
            }
            val a = (MAX_WIDTH - MIN_WIDTH) / (MAX_VELOCITY - MIN_VELOCITY)
            val b = MIN_WIDTH

            val y = a * clampedVelocity + b
            return (MAX_WIDTH + MIN_WIDTH) - y
        }

        fun calculateCurvePath(first: Point, mid: Point, last: Point) : Path {
            val path = Path()
            path.moveTo(first.x, first.y)
            path.quadTo(
                    mid.x, mid.y,
                    last.x, last.y
            )

            return path
        }
    }

    data class Point(val x: Float, val y: Float, val time: Long = Date().time) {
        /**
         * Result is pixels per millisecond, since each time comes from Date().time.
         */
        fun velocityFrom(previous: Point): Float = this.distanceTo(previous) / (this.time - previous.time)

        fun distanceTo(previous: Point): Float = sqrt(
                (x - previous.x).pow(2) + (y - previous.y).pow(2)
        )
    }

    private var canvas: Canvas? = null
    private lateinit var bitmap: Bitmap
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = MIN_WIDTH
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        color = Color.BLACK
    }

    private var points = arrayListOf<Point>()

    private fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        this.canvas = Canvas(bitmap)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bitmap is sized only on the first layout, so later size changes keep the original
        // bitmap and its drawing.
        if (!this::bitmap.isInitialized)
            setBitmap(Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Disallow scrolling when drawing on the canvas
        parent.requestDisallowInterceptTouchEvent(true)

        val now = Point(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                points.add(now)
                // A curve needs three points. After a press there is one point, so the second move
                // triggers the first curve. Because addCurve keeps only the end point, every
                // second move after that draws again.
                if (points.size > 2) addCurve()
                postInvalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                points.add(now)
                addPoint()
                postInvalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Emptying the buffer stops the next press from joining onto the previous stroke.
                points.clear()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (this::bitmap.isInitialized)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    fun exportBitmap(): Bitmap? = if (this::bitmap.isInitialized) this.bitmap else null

    fun clear() {
        // Uses the current view size, so the view must be laid out with a nonzero width and
        // height, or createBitmap rejects it.
        val emptyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        setupBitmap(emptyBitmap)
    }

    fun initiateBitmap(bitmap: Bitmap) {
        setupBitmap(bitmap)
    }
    private fun addPoint() {
        setStrokeWidth(MIN_WIDTH)
        canvas?.drawPoint(points.first().x, points.first().y, paint)
    }

    private fun addCurve() {
        val start = points.first()
        // With three points, size / 2 is 1, the true middle sample.
        val mid = points[points.size / 2]
        val end = points.last()

        // Carrying the end point forward makes the next curve start exactly where this one ended,
        // so segments join without gaps.
        points = arrayListOf(points.last())

        val velocity = end.velocityFrom(start)
        setStrokeWidth(calculateStroke(velocity))

        val curve = calculateCurvePath(start, mid, end)
        canvas?.drawPath(curve, paint)
    }

    private fun setStrokeWidth(width: Float) { paint.strokeWidth = width }

    private fun setupBitmap(bitmap: Bitmap) {
        setBitmap(bitmap)
        invalidate()
    }
}
