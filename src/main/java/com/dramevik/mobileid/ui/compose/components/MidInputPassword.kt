/*
 * Renders a read-only PIN display. Entered digits become bullets, padded with hint characters up
 * to the hint count. The string is rebuilt only when either count changes, and it sits in a
 * disabled field with the cursor at its end. PinInputTransformation then recolors it so bullets
 * stand out from hint marks. Edits are ignored, so the display changes only through the
 * parameters.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.BORDER_RADIUS
import com.dramevik.mobileid.ui.compose.BORDER_WIDTH
import com.dramevik.mobileid.ui.compose.PinInputTransformation
import com.dramevik.mobileid.ui.compose.midInputPasswordStyle

/**
 * Placeholder for each digit not yet entered.
 */
private const val HINT_CHAR = "#"
private val BORDER_COLOR = R.color.gray_light
private val PIN_INPUT_PADDING = 8.dp
/**
 * PinInputTransformation compares each character, as a one-character string, against this value.
 */
val PASS_CHAR = '\u2022'.toString() // bullet symbol

@Composable
fun MidInputPassword(modifier: Modifier, hintDigitsCount: Int, digitsCount: Int) {
    val pass = remember(hintDigitsCount, digitsCount) {
        getPassValue(hintDigitsCount, digitsCount)
    }
    // With hintDigitsCount 4 and digitsCount 1, the text is one bullet and three #, so the cursor
    // sits at 4.
    val cursorPosition = pass.length
    val pinValue = TextFieldValue(pass, TextRange(cursorPosition))

    BasicTextField(
        value = pinValue,
        onValueChange = {},
        textStyle = midInputPasswordStyle.copy(color = colorResource(R.color.gray_light)),
        enabled = false,
        singleLine = true,
        modifier = modifier
            .roundedBorder()
            .padding(PIN_INPUT_PADDING),
        visualTransformation = PinInputTransformation(
            colorResource(R.color.black_90),
            colorResource(R.color.gray_light)
        )
    )
}

/**
 * digitsCount must not be negative, since String.repeat throws on a negative count.
 */
private fun getPassValue(hintDigitsCount: Int, digitsCount: Int): String {
    val passValue = PASS_CHAR.repeat(digitsCount)
    // When digitsCount reaches or exceeds hintDigitsCount, no hints are added; for example, 4 and
    // 6 give six bullets.
    val hintCount = hintDigitsCount - digitsCount
    return if (hintCount > 0) passValue + HINT_CHAR.repeat(hintCount) else passValue
}

@Composable
private fun Modifier.roundedBorder(): Modifier {
    return border(
        width = BORDER_WIDTH,
        shape = RoundedCornerShape(BORDER_RADIUS),
        color = colorResource(BORDER_COLOR)
    )
}
