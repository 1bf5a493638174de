/*
 * Produces the label content for SDK buttons as a RowScope lambda: bold, centered, sans-serif
 * uppercase text at the shared button text size.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale

fun midSdkButtonContent(text: String): @Composable RowScope.() -> Unit {
    return {
        Text(
            text = text.uppercase(Locale.ROOT),
            fontSize = mid_sdk_button_text_size,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center,
        )
    }
}
