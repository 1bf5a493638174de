package com.dramevik.biometricsdkuiextensions.ui.scene

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * Base view of the elements placed on the scene's drawing area (targets and the pointer).
 * The position of an element is its top-left corner in drawing-area pixels.
 */
abstract class SceneElement : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun setAppearance(resourceId: Int, color: Int)

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.INVISIBLE
    }

    /**
     * Sizes the element to the given pixel size times the scene scale.
     */
    fun setSize(width: Int, height: Int, scale: Float) {
        val params = layoutParams ?: LayoutParams(0, 0)
        params.width = (width * scale).toInt()
        params.height = (height * scale).toInt()
        layoutParams = params
    }

    /**
     * Moves the element to the position shifted by the scene paddings, less the margin that the
     * scaled element grew by.
     */
    fun changePosition(position: Position, leftPadding: Int, topPadding: Int, margin: Pair<Int, Int>) {
        x = position.x + leftPadding - margin.first
        y = position.y + topPadding - margin.second
    }

    fun acquireView(): View = this
}
