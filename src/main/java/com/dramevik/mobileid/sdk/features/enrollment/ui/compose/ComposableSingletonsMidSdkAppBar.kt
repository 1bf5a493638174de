/*
 * Holds one shared composable lambda drawing the menu drawable as an icon, tinted with the SDK
 * background color.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Stored as a top-level value, so every caller passes the same lambda instance.
 */
internal val midSdkAppBarMenuIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_menu),
        contentDescription = stringResource(id = R.string.mid_sdk_close),
        tint = colorResource(id = R.color.mid_sdk_background)
    )
}
