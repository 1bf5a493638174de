/*
 * Holds one composable lambda, built once with the object, that draws the top app bar titled with
 * the enrollment-pending string resource.
 */
package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dortavan.eid.R

internal object ComposableSingletonsEnrollmentPendingView{
    val lambda1: @Composable () -> Unit = @Composable {
        MidTopAppBar(
            stringResource(R.string.mid_wl_enrollment_pending_title)
        )
    }
}
