package com.dramevik.mobileid.enrollment.base.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dramevik.mobileid.sdk.features.enrollment.base.OverlayMode

class ViewOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var modeClass: Class<out OverlayMode>? = null

    fun setMode(mode: OverlayMode) {
        if (this.modeClass == null || this.modeClass != mode.javaClass) {
            this.modeClass = mode.javaClass
            removeAllViews()
            mode.attachTo(this)
        }
    }
}
