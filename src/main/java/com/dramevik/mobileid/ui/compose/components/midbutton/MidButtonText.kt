/*
 * Draws a stored label as sans-serif Text at BUTTON_TEXT_SIZE.
 */
package com.dramevik.mobileid.ui.compose.components.midbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

class MidButtonText(val text: String) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            fontSize = BUTTON_TEXT_SIZE,
            fontFamily = FontFamily.SansSerif
        )
    }

}
