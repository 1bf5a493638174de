package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the enrollment SDK screens; colour is left to each caller.
 */
val midSdkTextSubtitleStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp)
val midSdkTextHeaderStyle = midSdkTextSubtitleStyle.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
val midSdkTextHeadlinePrimary = midSdkTextSubtitleStyle.copy(fontSize = 14.sp)
