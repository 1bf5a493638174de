/*
 * Shows the top app bar for the scan-document tutorial page, passing the back and help callbacks
 * unchanged to the shared bar.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar

@Composable
internal fun MrzTutorialTopBar(onBack: () -> Unit, onHelp: () -> Unit) {
    // The title comes from a string resource, so it follows the device locale.
    MidSdkTopAppBar(
        title = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_title),
        onBackClick = onBack,
        onMenuClick = onHelp,
    )
}
