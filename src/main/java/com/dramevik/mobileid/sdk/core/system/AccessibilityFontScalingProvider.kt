/*
 * Caps the font scale a context reports at 1.4 by wrapping it in a configuration context.
 */
package com.dramevik.mobileid.sdk.core.system

import android.content.Context
import android.content.res.Configuration

object AccessibilityFontScalingProvider {

    fun getDecoratedContext(context: Context): Context {
        // The configuration is copied so the original resources stay unchanged; for example 2.0
        // becomes 1.4 in a new context, while 1.3 returns the input context itself.
        val configuration = Configuration(context.resources.configuration)
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE
            return context.createConfigurationContext(configuration)
        }
        return context
    }
}

private const val MAX_FONT_SCALE: Float = 1.4F
