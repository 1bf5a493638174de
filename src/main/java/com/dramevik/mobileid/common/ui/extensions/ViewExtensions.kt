package com.dramevik.mobileid.common.ui.extensions

import android.view.View

/**
 * Shows the view with a short fade-in. Must be called on the main thread.
 */
fun View.showAnimation() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}
