/*
 * Toggles a view between shown and gone with a scale animation that grows from, or shrinks toward,
 * its top-centre point. The animation time is set from the view's height in density-independent
 * pixels.
 */
package com.dramevik.mobileid.animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

fun View.expand() {

    val v = this
    if (v.visibility == View.VISIBLE) {
        v.collapse()
        return
    }

    // Measures at the parent's exact width with unbounded height, so measuredHeight is the full
    // content height even while the view is gone.
    val parentWidth = (v.parent as View).width

    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    val heightMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    v.measure(widthMeasureSpec, heightMeasureSpec)

    val height = v.measuredHeight

    val animation = scaleAnimation(0.0f, 1.0f, 0.0f, 1.0f)
    // One millisecond per dp: a 300 px view at density 2.0 animates for 150 ms.
    animation.duration = (height / v.displayDensity).toLong()
    v.startAnimation(animation)
    v.visibility = View.VISIBLE
}

fun View.collapse() {

    val height = measuredHeight
    val animation = scaleAnimation(1.0f, 0.0f, 1.0f, 0.0f)
    animation.duration = (height / displayDensity).toLong()
    startAnimation(animation)
    visibility = View.GONE
}

fun scaleAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float): ScaleAnimation =
    ScaleAnimation(
        fromX,
        toX,
        fromY,
        toY,
        Animation.RELATIVE_TO_SELF,
        .5f,
        Animation.RELATIVE_TO_SELF,
        0.0f
    )

val View.displayDensity: Float
    get() = context.resources.displayMetrics.density
