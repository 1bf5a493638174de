/*
 * Header and subtitle text composables share one private renderer. Each chooses only its own style
 * and default color resource, and passes the caller's modifier, color and alignment straight
 * through. The renderer wraps Material Text and adds a fixed bottom padding, so every text here
 * carries that spacing.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Defaults to the dark gray color resource; a null textAlign leaves alignment to the header style.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun MidSdkTextHeader(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.mid_sdk_gray_dark),
    textAlign: TextAlign? = null,
) {
    MidSdkText(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = midSdkTextHeaderStyle,
    )
}

/**
 * Same as the header, but with the subtitle style and the medium-dark gray default.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun MidSdkTextSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.mid_sdk_gray_medium_dark),
    textAlign: TextAlign? = null,
) {
    MidSdkText(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = midSdkTextSubtitleStyle,
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MidSdkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.mid_sdk_gray_dark),
    textAlign: TextAlign? = null,
    style: TextStyle,
    onTextLayoutResult: (TextLayoutResult) -> Unit = {},
) {
    // The bottom padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller set. Neither public wrapper passes a layout callback, so the no-op
    // default always applies.
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = mid_sdk_text_bottom_padding),
        color = color,
        textAlign = textAlign,
        onTextLayout = onTextLayoutResult,
        style = style,
    )
}
