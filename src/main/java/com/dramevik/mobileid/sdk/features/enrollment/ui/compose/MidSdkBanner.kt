/*
 * Draws a full-width red error banner that centres an error icon and a line of white text side by
 * side in one row. The caller's text, alignment and layout callback go straight to the text. The
 * caller's modifier is applied to each child rather than to the row.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

@Composable
fun MidSdkErrorBanner(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    onTextLayoutResult: (TextLayoutResult) -> Unit = {}
) {
    // The row builds its own modifier, so its red background and full width stay the same whatever
    // modifier the caller passes.
    Row(
        modifier = Modifier
            .background(color = colorResource(id = R.color.mid_sdk_palette_red))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's end padding and the text's start padding add up to twice the padding value
        // between them. The description is always the fixed error title, whatever the banner text
        // says.
        Icon(
            painter = painterResource(id = R.drawable.ic_banner_error),
            contentDescription = stringResource(R.string.mid_sdk_icao_error_title),
            modifier = modifier.padding(end = mid_sdk_text_bottom_padding),
            tint = colorResource(id = R.color.mid_sdk_background)
        )
        Text(
            text = text,
            modifier = modifier.padding(start = mid_sdk_text_bottom_padding),
            color = colorResource(id = R.color.mid_sdk_white),
            textAlign = textAlign,
            onTextLayout = onTextLayoutResult,
            style = midSdkTextHeadlinePrimary
        )
    }
}
