/*
 * Holds the text, separator, action label and line limit shown; separator and action default
 * empty, lines to two.
 */
package com.dramevik.mobileid.ui.view.compose.expandabletext

/**
 * Immutable state representative of the [ExpandableTextController]
 */
data class ExpandableTextState internal constructor(
    val displayText: String,
    val separatorText: String = "",
    val actionText: String = "",
    val maxLines: Int = INITIAL_MAX_LINES
) {
    companion object {
        const val INITIAL_MAX_LINES = 2
    }
}
