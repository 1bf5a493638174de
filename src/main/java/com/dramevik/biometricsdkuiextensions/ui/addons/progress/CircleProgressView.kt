package com.dramevik.biometricsdkuiextensions.ui.addons.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dramevik.biometricsdkuiextensions.R

internal class CircleProgressView : View {

    private var actualProgress = 0f
    private var currentProgress = 0f
    private var maxProgress = 0f
    private var startAngle = 0f
    private var initialStartAngle = 0f
    private var thickness = 0f
    private var color = 0
    private var animSwoopDuration = 0L
    private var animSyncDuration = 0L
    private var size = 0


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bounds = RectF()

    constructor(context: Context) : super(context) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
        loadAttrs(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.style = DEFAULT_PAINT_STYLE
        paint.strokeCap = DEFAULT_PAINT_CAP
        loadAttrs(attrs, defStyleAttr)
    }

    fun setProgress(progress: Float) {
        actualProgress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        val widthAvailable = measuredWidth - horizontalPadding
        val heightAvailable = measuredHeight - verticalPadding
        size = widthAvailable.findLowerValue(heightAvailable)
        setMeasuredDimension(size + horizontalPadding, size + verticalPadding)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        size = w.findLowerValue(h)
        updateBounds()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val progress = if (isInEditMode) currentProgress / maxProgress *
                CIRCLE_DEGREES else actualProgress / maxProgress * CIRCLE_DEGREES
        canvas?.drawArc(bounds, startAngle, progress, false, paint)
    }

    private fun loadAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.run {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressView,
                defStyleAttr,
                0
            ).run {
                currentProgress = getFloat(
                    R.styleable.CircleProgressView_cpv_progress,
                    this@CircleProgressView.resources.getInteger(R.integer.cpv_default_progress).toFloat()
                )
                maxProgress = getFloat(
                    R.styleable.CircleProgressView_cpv_maxProgress,
                    this@CircleProgressView.resources.getInteger(R.integer.cpv_default_max_progress).toFloat()
                )
                thickness = getDimensionPixelSize(
                    R.styleable.CircleProgressView_cpv_thickness,
                    this@CircleProgressView.resources.getDimensionPixelSize(R.dimen.cpv_default_thickness)
                ).toFloat()
                initialStartAngle = getFloat(
                    R.styleable.CircleProgressView_cpv_startAngle,
                    this@CircleProgressView.resources.getInteger(R.integer.cpv_default_start_angle).toFloat()
                )
                color = getColor(
                    R.styleable.CircleProgressView_cpv_color,
                    this@CircleProgressView.resources.getColor(R.color.cpv_default_color)
                )
                animSwoopDuration = getInteger(
                    R.styleable.CircleProgressView_cpv_animSwoopDuration,
                    this@CircleProgressView.resources.getInteger(R.integer.cpv_default_anim_swoop_duration)
                ).toLong()
                animSyncDuration = getInteger(
                    R.styleable.CircleProgressView_cpv_animSyncDuration,
                    this@CircleProgressView.resources.getInteger(R.integer.cpv_default_anim_sync_duration)
                ).toLong()
                startAngle = initialStartAngle
                updatePaint()
                recycle()
            }
        }
    }

    private fun updatePaint() {
        paint.apply {
            color = this@CircleProgressView.color
            strokeWidth = thickness
        }
    }

    private fun updateBounds() {
        val horizontalPadding = paddingLeft
        val verticalPadding = paddingTop
        bounds.set(
            horizontalPadding + thickness,
            verticalPadding + thickness,
            size - horizontalPadding - thickness,
            size - verticalPadding - thickness
        )
    }

    private infix fun Int.findLowerValue(value: Int): Int {
        return if (this >= value) value else this
    }

    companion object {
        private const val CIRCLE_DEGREES = 360
        private val DEFAULT_PAINT_STYLE = Paint.Style.STROKE
        private val DEFAULT_PAINT_CAP = Paint.Cap.BUTT
    }
}
