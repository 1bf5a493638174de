/*
 * Holds the composable menu icon for the SDK's app bar.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Draws the ic_menu drawable, read aloud as the mid_sdk_close string. It is tinted with the SDK
 * background colour so it shows against the bar.
 */
internal val appBarMenuIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu),
            contentDescription = stringResource(id = R.string.mid_sdk_close),
            tint = colorResource(id = R.color.mid_sdk_background)
        )
    }
