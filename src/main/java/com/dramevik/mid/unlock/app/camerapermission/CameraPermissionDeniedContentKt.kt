/*
 * Draws the screen shown when camera permission is denied. It places a settings icon, a header and
 * a message that names the app in a centered block above a full-width button. The composable keeps
 * no state of its own. The caller decides what the button does through onSettingsButtonClicked.
 */
package com.dramevik.mid.unlock.app.camerapermission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton

@Composable
internal fun CameraPermissionDeniedContent(
    appName: String,
    onSettingsButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height left over once the button is measured. This
        // keeps the button at the bottom and centers the icon and text in the remaining space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(STANDARD_PADDING),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                modifier = Modifier.padding(STANDARD_PADDING),
                painter = painterResource(id = R.drawable.ic_settings),
                contentDescription = null
            )
            MidTextHeader(
                text = stringResource(id = R.string.mid_wl_permission_denied_camera_scan_header),
                textAlign = TextAlign.Center
            )
            // appName is passed as the format argument of the message string.
            MidTextSubtitle(
                text = stringResource(
                    id = R.string.mid_wl_permission_denied_camera_scan_message,
                    appName
                ),
                textAlign = TextAlign.Center
            )
        }
        // The button sits below the weighted column and spans the full width with standard
        // padding. Each click invokes the callback passed in.
        MidButton(
            onClick = { onSettingsButtonClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(STANDARD_PADDING),
            text = stringResource(id = R.string.mid_wl_permission_denied_camera_scan_button)
        )
    }
}
