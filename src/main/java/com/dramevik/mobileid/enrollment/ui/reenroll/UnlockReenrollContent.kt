/*
 * Draws the unlock re-enrollment screen in Compose: a header, a description that names the app,
 * and two full-width buttons held at the bottom. It keeps no state. Both clicks go straight to the
 * callbacks the caller passes in, so any navigation belongs to the caller.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.hbb20.R as HbbR
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButtonType
import com.dortavan.eid.R

@Composable
fun UnlockReenrollContent(
    onReenrollClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Fills the screen with the background color and standard padding, and lays children from top
    // to bottom against the start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background))
            .padding(STANDARD_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MidTextHeader(
            stringResource(R.string.mid_wl_unlock_activity_reenroll_header),
            Modifier.padding(vertical = SMALL_PADDING),
        )
        // weight(1f) gives the subtitle all the height left after the header and buttons, which
        // pushes both buttons to the bottom of the column.
        MidTextSubtitle(
            stringResource(
                R.string.mid_wl_unlock_activity_reenroll_description,
                stringResource(id = HbbR.string.app_name),
            ),
            Modifier.weight(1f),
        )
        // Primary action. Its bottom padding separates it from the cancel button below.
        MidButton(
            onClick = onReenrollClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = STANDARD_PADDING),
            text = stringResource(R.string.mid_wl_unlock_activity_reenroll_button),
        )
        // The Secondary type sets cancel apart from the primary button. It has no bottom padding
        // because the column's own padding already spaces it from the edge.
        MidButton(
            onClick = onCancelClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.mid_wl_unlock_activity_reenroll_cancel),
            type = MidButtonType.Secondary,
        )
    }
}
