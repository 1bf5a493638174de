/*
 * The activity log settings screen: one row whose switch turns the activity log on and off.
 */
package com.dramevik.mobileid.activitylog.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.midTextStyle

@Composable
fun ActivityLogSettingsScreen(
    isEnabled: Boolean,
    onEnableClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(STANDARD_PADDING),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MidText(
            text = stringResource(R.string.mid_wl_activity_log_title),
            modifier = Modifier.weight(1f),
            style = midTextStyle,
        )
        Switch(checked = isEnabled, onCheckedChange = onEnableClick)
    }
}
