/*
 * Shows the NFC tutorial's top app bar, titled with the scan-title string resource, and passes the
 * back and close callbacks unchanged to the shared MidSdkTopAppBar.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar

@Composable
internal fun NfcTutorialTopBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    MidSdkTopAppBar(
        title = stringResource(R.string.mid_sdk_nfc_tutorial_scan_title),
        onBackClick = onBackClick,
        onMenuClick = onCloseClick
    )
}
