/*
 * Provides one shared composable that draws the close icon from the common UI resources, with a
 * localized content description and a resource tint.
 */
package com.dramevik.mid.error.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.commonui.R

/**
 * A top-level val, so every caller receives this same lambda instance.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.mid_wl_close),
        tint = colorResource(id = R.color.background),
    )
}
