/*
 * Holds the five resolved color ints for the preparation screen. It also holds the hex defaults
 * the builder parses, and a DSL entry point that fills and builds a builder.
 */
package com.dramevik.biometricsdkuiextensions.ui.screen.preparation

data class PreparationScreenSettings(
    val backgroundColor: Int,
    val colorProgressFill: Int,
    val colorProgressBackground: Int,
    val colorTextTitle: Int,
    val colorTextDescription: Int
) {
    companion object {
        internal val DEFAULT_COLOR_BACKGROUND = "#FFFFFF"

        @Suppress("SpellCheckingInspection")
        internal val DEFAULT_COLOR_PROGRESS_FILL = "#430099"

        /**
         * In the eight-digit form alpha comes first, so this is the fill color at alpha 0x33,
         * about 20% opacity.
         */
        @Suppress("SpellCheckingInspection")
        internal val DEFAULT_COLOR_PROGRESS_BACKGROUND = "#33430099"
        internal val DEFAULT_COLOR_TEXT_TITLE = "#000000"

        @Suppress("SpellCheckingInspection")
        internal val DEFAULT_COLOR_TEXT_DESCRIPTION = "#808080"
    }
}

/**
 * preparationScreenSettings { colorTextTitle = Color.RED } keeps the other four defaults.
 */
fun preparationScreenSettings(fill: PreparationScreenSettingsBuilder.() -> Unit): PreparationScreenSettings =
    PreparationScreenSettingsBuilder().apply(fill).build()
