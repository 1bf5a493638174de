/*
 * Provides the base scan indicator view. Its state picks the outline colour of the shared paint
 * and triggers a redraw. Subclasses fill in paddingH, paddingT and paddingB during onDraw and then
 * call drawPlaceholder. On the first draw that has a placeholder image, that call pads the image
 * from those paddings. It also shows the image and then fades it out after a delay. A request to
 * show the image before sizing has happened is kept pending and carried out on a later draw.
 */
package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.dramevik.qrscanner.R

abstract class ScanIndicatorView : View {

    enum class State {
        DEFAULT, ACTIVE, ERROR
    }

    /**
     * Each assignment, including the one in the constructor, recolours paint and schedules a
     * redraw. Subclasses read paint for their outline.
     */
    var state = State.DEFAULT
        set(value) {
            field = value
            when (value) {
                State.DEFAULT -> paint.color = colorWhite
                State.ACTIVE -> paint.color = colorGreen
                State.ERROR -> paint.color = colorRed
            }
            invalidate()
        }

    open val colorWhite =
        ContextCompat.getColor(
            context,
            R.color.white_50
        )
    open val colorGreen =
        ContextCompat.getColor(
            context,
            R.color.green_50
        )
    open val colorRed =
        ContextCompat.getColor(
            context,
            R.color.red_50
        )

    open val cornerRadius =
        resources.getDimensionPixelSize(R.dimen.scan_indicator_radius).toFloat()
    open val strokeWidth =
        resources.getDimensionPixelSize(R.dimen.scan_indicator_width).toFloat()
    /**
     * Scales the paddings for the placeholder. For example, a paddingH of 162 becomes
     * round(178.2), which is 178.
     */
    open val placeholderPaddingMultiplier = 1.1f
    private val HIDE_PLACEHOLDER_IMAGE_DELAY = 2_000L
    private val FADEOUT_PLACEHOLDER_IMAGE_DELAY = 500L

    var placeholderImageView: ImageView? = null
    private var isSized = false
    /**
     * Starts as true, so the first sized draw shows the placeholder once and then fades it.
     */
    private var isPlaceholderShowHidePending = true
    val paint = Paint()
    val rect = RectF()

    var paddingH = 0
    var paddingV = 0
    var paddingT = 0
    var paddingB = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        state = State.DEFAULT
    }

    override fun onDraw(canvas: Canvas) {
        drawPlaceholder()
    }

    /**
     * Does nothing until placeholderImageView is assigned. The paddings are read as they stand
     * when this runs, so callers set them first. The base onDraw leaves them at zero.
     */
    fun drawPlaceholder() {
        if (placeholderImageView == null) {
            return
        }

        // Padding of the placeholder is computed once, from the first measured paddings
        if (!isSized) {
            isSized = true
            val paddingH = Math.round(paddingH * placeholderPaddingMultiplier)
            val paddingT = Math.round(paddingT * placeholderPaddingMultiplier)
            val paddingB = Math.round(paddingB * placeholderPaddingMultiplier)
            placeholderImageView!!.setPadding(
                paddingH,
                paddingT,
                paddingH,
                paddingB
            )
        }

        if (isPlaceholderShowHidePending) {
            showAndHidePlaceholderImage()
            isPlaceholderShowHidePending = false
        }
    }

    /**
     * Before the first sizing pass, this only marks the show as pending, and drawPlaceholder runs
     * it on the next draw.
     */
    fun showAndHidePlaceholderImage() {
        if (!isSized) {
            isPlaceholderShowHidePending = true
            return
        }
        placeholderImageView?.visibility = VISIBLE
        if (placeholderImageView != null) {
            fadeOutPlaceholderImage()
        }
    }

    private fun fadeOutPlaceholderImage() {
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = FADEOUT_PLACEHOLDER_IMAGE_DELAY
        // The image stays fully visible for 2000 ms, fades over 500 ms, and is then set to GONE so
        // it stops taking up layout space.
        alphaAnimation.startOffset = HIDE_PLACEHOLDER_IMAGE_DELAY
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                placeholderImageView?.visibility = GONE
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        placeholderImageView?.startAnimation(alphaAnimation)
    }
}
