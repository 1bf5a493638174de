/*
 * Draws the close-button top bar with the localized extended-data-set title. Clicks are passed to
 * the onCloseClick callback supplied at construction.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar

class ExtendedDataSetScreenTopBar(private val onCloseClick: () -> Unit) {
    @Composable
    operator fun invoke() = MidTopCloseAppBar(
        title = stringResource(R.string.mid_wl_extended_data_set_title),
        onCloseClick = onCloseClick,
    )
}
