/*
 * Shared spacing, border width and corner radius sizes, in dp.
 */
package com.dramevik.mobileid.ui.compose

import androidx.compose.ui.unit.dp

val PADDING_12 = 12.dp
val STANDARD_PADDING = 16.dp
val SMALL_PADDING = 8.dp
val SPACE_HEIGHT = 1.dp

val BORDER_WIDTH = 1.dp
val BORDER_RADIUS = 4.dp
