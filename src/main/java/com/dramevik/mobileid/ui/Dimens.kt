package com.dramevik.mobileid.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val verticalPadding: Dp = 16.dp

val smallPadding: Dp = 8.dp
