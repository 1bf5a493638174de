/*
 * A mutable builder whose properties each start as a parsed default from PreparationScreenSettings
 * and may be overwritten. build then copies the current values into an immutable settings object.
 */
package com.dramevik.biometricsdkuiextensions.ui.screen.preparation

import android.graphics.Color

class PreparationScreenSettingsBuilder {
    /**
     * Defaults are parsed on each builder construction. A malformed string would make
     * Color.parseColor throw IllegalArgumentException.
     */
    var backgroundColor =
        Color.parseColor(PreparationScreenSettings.DEFAULT_COLOR_BACKGROUND)

    var colorProgressFill =
        Color.parseColor(PreparationScreenSettings.DEFAULT_COLOR_PROGRESS_FILL)

    var colorProgressBackground =
        Color.parseColor(PreparationScreenSettings.DEFAULT_COLOR_PROGRESS_BACKGROUND)

    var colorTextTitle =
        Color.parseColor(PreparationScreenSettings.DEFAULT_COLOR_TEXT_TITLE)

    var colorTextDescription =
        Color.parseColor(PreparationScreenSettings.DEFAULT_COLOR_TEXT_DESCRIPTION)

    /**
     * The arguments are positional and must match the data class order: background, fill, progress
     * background, title, description. Each call returns a separate snapshot.
     */
    fun build(): PreparationScreenSettings = PreparationScreenSettings(
        backgroundColor, colorProgressFill, colorProgressBackground, colorTextTitle, colorTextDescription
    )
}
