/*
 * Four public NFC scanning tutorial screens differ only in their subtitle string and illustration.
 * Each one forwards its three callbacks and a pair of resource IDs to the shared
 * NfcTutorialContent. That function builds a Scaffold with a top bar, a weighted content column,
 * and a primary continue button under it. Callbacks default to no-ops, so callers can leave out
 * any they don't need. No state is held, and all text, colour and images are read from resources
 * during composition.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

@Composable
fun NfcBottomTutorial(
    onContinueClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    // Arguments are passed by position, so their order must match NfcTutorialContent's parameters:
    // continue, navigation, action, subtitle, then image.
    NfcTutorialContent(
        onContinueClick,
        onNavigationClick,
        onActionClick,
        R.string.mid_sdk_nfc_tutorial_scan_subtitle_top,
        R.drawable.ic_scan_nfc_bottom
    )
}

@Composable
fun NfcCenterTutorial(
    onContinueClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    NfcTutorialContent(
        onContinueClick,
        onNavigationClick,
        onActionClick,
        R.string.mid_sdk_nfc_tutorial_scan_subtitle_middle,
        R.drawable.ic_scan_nfc_center
    )
}

@Composable
fun NfcSwipeTutorial(
    onContinueClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    NfcTutorialContent(
        onContinueClick,
        onNavigationClick,
        onActionClick,
        R.string.mid_sdk_nfc_tutorial_scan_subtitle_swipe,
        R.drawable.ic_scan_nfc_swipe
    )
}

@Composable
fun NfcTopTutorial(
    onContinueClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    NfcTutorialContent(
        onContinueClick,
        onNavigationClick,
        onActionClick,
        R.string.mid_sdk_nfc_tutorial_scan_subtitle_top,
        R.drawable.ic_scan_nfc_top
    )
}

/**
 * subtitleResId and imageResId have no defaults but come after defaulted callbacks, so callers
 * must either pass all three callbacks first or name these two arguments.
 */
@Composable
internal fun NfcTutorialContent(
    onContinueClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    subtitleResId: Int,
    imageResId: Int
) {
    // The title is the same in every variant. The top bar's back action goes to onNavigationClick
    // and its menu action to onActionClick.
    Scaffold(
        topBar = {
            MidSdkTopAppBar(
                title = stringResource(id = R.string.mid_sdk_nfc_tutorial_scan_title),
                onBackClick = onNavigationClick,
                onMenuClick = onActionClick
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background)
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height the button does not use, so the button
            // stays at the bottom of the screen. weight is only available here because the parent
            // is a Column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(mid_sdk_fragment_padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth with TextAlign.Start keeps the header left-aligned even though this
                // column centres its children horizontally.
                MidSdkTextHeader(
                    text = stringResource(id = R.string.mid_sdk_nfc_tutorial_scan_header),
                    modifier = Modifier
                        .padding(bottom = mid_sdk_fragment_small_padding)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start
                )
                MidSdkTextSubtitle(
                    text = stringResource(id = subtitleResId),
                    textAlign = TextAlign.Start
                )
                // A null contentDescription makes accessibility services treat the image as
                // decorative. The parent column's CenterHorizontally alignment centres it.
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(mid_sdk_fragment_padding),
                    alignment = Alignment.Center
                )
            }
            // The lambda calls onContinueClick when the button is clicked, so the callback passed
            // to this composable is the one that runs.
            MidSdkButton(
                onClick = { onContinueClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mid_sdk_fragment_small_padding),
                text = stringResource(id = R.string.mid_sdk_nfc_tutorial_scan_button_text),
                type = MidSdkButtonType.Primary
            )
        }
    }
}
