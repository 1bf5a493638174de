/*
 * Lays out a top bar title as one full-width row holding a single text, centered and colored with
 * the background color resource. The navigation icon is not drawn here; only whether it is null
 * matters, because that decides the title's end padding.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.common.ui.R

@Composable
internal fun MidTopAppBarContent(
    navigationIcon: @Composable (() -> Unit)?,
    title: String
) {
    // The Text fills the row's whole width, so Arrangement.Center has no visible effect. The
    // title's horizontal position comes from TextAlign.Center within the width left after padding;
    // with an icon, that is the full width minus 50dp at the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            // End padding offsets the navigation icon so the title stays centered
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = if (navigationIcon != null) 50.dp else 0.dp),
            text = title,
            color = colorResource(id = R.color.background),
            textAlign = TextAlign.Center
        )
    }
}
