/*
 * Lays out the screen shown when camera access has been refused: a centered settings icon, a
 * header and a message that names the app, with a full-width button pinned below them. The
 * composable holds no state. The caller supplies the app name and decides what the button does.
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
import com.dramevik.mobileid.core.error.R
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton

@Composable
fun CameraPermissionDeniedContent(
    appName: String,
    onSettingsButtonClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column all the height left after the button is measured.
        // That keeps the button at the bottom and centers the icon and text in the remaining
        // space.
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
                painter = painterResource(id = R.drawable.ic_settings),
                contentDescription = null,
                modifier = Modifier.padding(STANDARD_PADDING)
            )
            MidTextHeader(
                text = stringResource(com.dramevik.mobileid.unlock.R.string.mid_wl_permission_denied_camera_scan_header),
                textAlign = TextAlign.Center
            )
            // appName is passed as a format argument to the message resource, so the message text
            // can include the app's name.
            MidTextSubtitle(
                text = stringResource(com.dramevik.mobileid.unlock.R.string.mid_wl_permission_denied_camera_scan_message, appName),
                textAlign = TextAlign.Center
            )
        }

        // Each click calls the caller's callback, and the button spans the full width below the
        // centered block.
        MidButton(
            onClick = { onSettingsButtonClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(STANDARD_PADDING),
            text = stringResource(com.dramevik.mobileid.unlock.R.string.mid_wl_permission_denied_camera_scan_button)
        )
    }
}
