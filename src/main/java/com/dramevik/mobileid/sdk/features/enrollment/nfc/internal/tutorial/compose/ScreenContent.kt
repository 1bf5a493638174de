package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

internal class ScreenContent(
    val onScanClick: () -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(mid_sdk_fragment_padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MidSdkTextHeader(
                    text = stringResource(id = R.string.mid_sdk_nfc_tutorial_location_unknown_title),
                    modifier = Modifier
                        .padding(bottom = mid_sdk_fragment_small_padding)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start
                )
                MidSdkTextSubtitle(
                    text = stringResource(id = R.string.mid_sdk_nfc_tutorial_location_unknown_message),
                    textAlign = TextAlign.Start
                )
                Image(
                    modifier = Modifier.padding(mid_sdk_fragment_padding),
                    painter = painterResource(id = R.drawable.ic_scan_nfc_document),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
            }
            MidSdkButton(
                onClick = { onScanClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mid_sdk_fragment_small_padding),
                text = stringResource(id = R.string.mid_sdk_nfc_tutorial_scan_button_text),
                type = MidSdkButtonType.Primary
            )
        }
    }
}
