/*
 * Renders text that starts at 80 sp and shrinks until it fits its layout bounds, staying invisible
 * until then. Each layout pass reports overflow through onTextLayout. An overflow lowers the
 * remembered size, which recomposes and lays the text out again. The first pass without overflow
 * sets the draw flag, so the content is painted.
 */
package com.dramevik.mobileid.ui.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

const val MAX_FONT_SIZE = 80
const val SHRINK_FACTOR = 0.9f

@Composable
fun AutoSizeableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) {
    // Kept across recompositions, and the only write here shrinks it, so the size never grows back
    // even if the text or bounds change later.
    val defaultFontSize: MutableState<Int> =
        remember {
            mutableStateOf(MAX_FONT_SIZE)
        }
    val readyToDraw = remember { mutableStateOf(false) }
    // Caller styling is collected here and merged over style below, which is why the Text call
    // passes null or Unspecified for the same attributes; textAlign falls back to Center only in
    // this merged style.
    val currentStyle : TextStyle = TextStyle(
        color = color,
        fontSize = defaultFontSize.value.sp,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign?: TextAlign.Center,
        lineHeight = lineHeight
    )
    Text(
        text = text,
        // Text stays hidden until a font size is found at which it fits
        modifier = modifier.drawWithContent {
            if (readyToDraw.value) {
                drawContent()
            }
        },
        color = color,
        fontSize = defaultFontSize.value.sp,
        fontStyle = null,
        fontWeight = fontWeight,
        fontFamily = null,
        letterSpacing = TextUnit.Unspecified,
        textDecoration = null,
        textAlign = textAlign,
        lineHeight = TextUnit.Unspecified,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth) {
                // Scaling by 0.9 and truncating walks 80, 72, 64, 57, 51 sp; each write triggers
                // another layout pass.
                defaultFontSize.value = defaultFontSize.value.times(SHRINK_FACTOR).toInt()
            } else {
                readyToDraw.value = true
            }
        },
        style = style.merge(currentStyle)
    )
}
