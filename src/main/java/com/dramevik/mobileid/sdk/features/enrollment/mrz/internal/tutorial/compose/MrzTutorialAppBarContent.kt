/*
 * Renders the MRZ tutorial's top app bar with the welcome page title, and passes back and close
 * taps straight to the caller's callbacks.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar

@Composable
internal fun MrzTutorialAppBarContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    MidSdkTopAppBar(
        title = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_title),
        onBackClick = onBackClick,
        onMenuClick = onCloseClick
    )
}
