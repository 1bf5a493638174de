/*
 * Holds a shared composable lambda that draws the top app bar with the online data sharing title
 * string.
 */
package com.dramevik.mobileid.onlinedatasharing.request

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar

internal val lambda1: @Composable () -> Unit = {
    MidTopAppBar(stringResource(R.string.mid_wl_online_data_sharing_title))
}
