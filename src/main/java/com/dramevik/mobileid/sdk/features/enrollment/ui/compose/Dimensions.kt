/*
 * Shared Compose sizes for enrollment screens: spacing, button metrics and the circular progress
 * width, all in dp except the button text size in sp.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Spacing values
val mid_sdk_fragment_small_padding = 8.dp
val mid_sdk_fragment_padding = 16.dp
val mid_sdk_text_bottom_padding = 4.dp

// Button
val mid_sdk_button_min_height = 48.dp
val mid_sdk_button_text_size = 16.sp
val mid_sdk_button_border_width = 2.dp
val mid_sdk_button_margin = 5.dp
val mid_sdk_button_radius = 2.dp

val mid_sdk_circular_progress_width = 64.dp
