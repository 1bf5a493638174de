/*
 * Wraps the Material circular progress indicator so it defaults to the SDK's secondary medium
 * color.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * The default color is resolved through colorResource during composition, so it follows the
 * current resource configuration.
 */
@Composable
fun MidSdkCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.mid_sdk_secondary_medium)
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color
    )
}
