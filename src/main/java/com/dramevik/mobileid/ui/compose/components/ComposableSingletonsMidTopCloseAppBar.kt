/*
 * Holds a composable lambda that draws the close icon, with a localized content description and
 * the background color as tint, for callers to pass as icon content.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.common.ui.R

internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.mid_wl_close),
        tint = colorResource(R.color.background)
    )
}
