package com.dramevik.mscprovider

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dramevik.capture.document.analytics.event.Resolution

/**
 * A null window manager yields UNKNOWN resolution.
 */
class ScreenResolver(private val windowManager: WindowManager?) {

    fun getScreenResolution(): Resolution {
        if (windowManager == null) return Resolution.UNKNOWN

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Subtracts left from right and top from bottom, so a bounds offset from the origin
            // does not change the reported size.
            val resolution = windowManager.maximumWindowMetrics.bounds
            Resolution(resolution.right - resolution.left, resolution.bottom - resolution.top)
        } else {
            // Fallback for releases before R using the deprecated display metrics.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            Resolution(width, height)
        }
    }

}
