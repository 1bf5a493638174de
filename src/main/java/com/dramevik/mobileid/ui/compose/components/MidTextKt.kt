/*
 * Composable text wrappers around Material Text that add a 4dp bottom padding and take default
 * colours from resources. The two base MidText overloads, one for String and one for
 * AnnotatedString, forward every argument to Text. The header, subtitle and error variants only
 * choose a fixed style and colour and pass them on to a base overload.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.midTextHeaderStyle
import com.dramevik.mobileid.ui.compose.midTextSubtitleStyle

/**
 * Padding is added after the caller's modifier, so any size or background the caller sets also
 * covers this gap.
 */
private val BOTTOM_PADDING = 4.dp

/**
 * maxLines defaults to Int.MAX_VALUE with Clip overflow, so text is only cut when the caller sets
 * a lower maxLines.
 */
@Composable
fun MidText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_dark),
        textAlign: TextAlign? = null,
        style: TextStyle,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
        onTextLayoutResult: (TextLayoutResult) -> Unit = {}
) {
    Text(
            text = text,
            modifier = modifier.padding(bottom = BOTTOM_PADDING),
            color = color,
            textAlign = textAlign,
            style = style,
            maxLines = maxLines,
            overflow = overflow,
            onTextLayout = onTextLayoutResult
    )
}

/**
 * Takes no maxLines or overflow, so Text's own defaults apply to annotated text.
 */
@Composable
fun MidText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_dark),
        textAlign: TextAlign? = null,
        style: TextStyle,
        onTextLayoutResult: (TextLayoutResult) -> Unit = {}
) {
    Text(
            text = text,
            modifier = modifier.padding(bottom = BOTTOM_PADDING),
            color = color,
            textAlign = textAlign,
            style = style,
            onTextLayout = onTextLayoutResult
    )
}

@Composable
fun MidTextHeader(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_dark),
        textAlign: TextAlign? = null
) {
    // The arguments are passed by position, so maxLines, overflow and the layout callback keep
    // MidText's defaults.
    MidText(text, modifier, color, textAlign, midTextHeaderStyle)
}

@Composable
fun MidTextHeader(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_dark),
        textAlign: TextAlign? = null
) {
    MidText(text, modifier, color, textAlign, midTextHeaderStyle)
}

@Composable
fun MidTextSubtitle(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_medium_dark),
        textAlign: TextAlign? = null
) {
    MidText(text, modifier, color, textAlign, midTextSubtitleStyle)
}

@Composable
fun MidTextSubtitle(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.gray_medium_dark),
        textAlign: TextAlign? = null
) {
    MidText(text, modifier, color, textAlign, midTextSubtitleStyle)
}

@Composable
fun MidTextError(text: String, modifier: Modifier = Modifier) {
    // null is passed for textAlign because style is the fifth positional argument. The colour is
    // always the error colour, and callers cannot override it.
    MidText(text, modifier, colorResource(R.color.accent_error), null, midTextSubtitleStyle)
}
