package com.dramevik.mobileid.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles shared by the app's Compose screens; colour is left to each caller.
 */
val midTextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp)
val midTextHeaderStyle = midTextStyle.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
val midTextSubtitleStyle = midTextStyle
val midTextSubtitleMediumStyle = midTextStyle.copy(fontWeight = FontWeight.Medium)
val midBoldedMediumTextStyle = midTextStyle.copy(fontWeight = FontWeight.Bold)
val midBoldedTextStyle = midTextStyle.copy(fontWeight = FontWeight.Bold)
val midTextHeadlinePrimary = midTextStyle.copy(fontSize = 14.sp)
val midTextMediumHeadlinePrimary = midTextHeadlinePrimary.copy(fontWeight = FontWeight.Medium)
val midTextBoldedHeadlinePrimary = midTextHeadlinePrimary.copy(fontWeight = FontWeight.Bold)
val midInputPasswordStyle = midTextStyle.copy(fontSize = 24.sp, letterSpacing = 8.sp)
