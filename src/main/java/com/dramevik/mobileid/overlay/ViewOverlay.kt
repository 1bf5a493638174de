/*
 * A FrameLayout whose children come from a ViewOverlayMode. setMode replaces the content, and
 * clear empties it and forgets the current mode.
 */
package com.dramevik.mobileid.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentMode: Class<ViewOverlayMode>? = null

    fun setMode(mode: ViewOverlayMode) {
        // The check compares classes, so a second instance of the same mode class is ignored and
        // the existing views stay.
        if (currentMode == null || currentMode != mode.javaClass) {
            currentMode = mode.javaClass
            removeAllViews()
            mode.draw(this)
        }
    }

    fun clear() {
        removeAllViews()
        currentMode = null
    }
}
