package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar

internal class TopAppBarContent(
    val onNavigateBack: () -> Unit,
    val onHelpClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MidSdkTopAppBar(
            title = stringResource(id = R.string.mid_sdk_nfc_tutorial_passport),
            onBackClick = onNavigateBack,
            onMenuClick = onHelpClick
        )
    }
}
