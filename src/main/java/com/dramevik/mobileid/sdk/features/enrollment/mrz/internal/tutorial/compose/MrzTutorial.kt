/*
 * Renders the static welcome page of the MRZ tutorial: a top app bar, then a weighted content area
 * with a header, subtitle and illustration, and two full-width buttons stacked underneath. Every
 * callback defaults to an empty lambda, so the screen can be shown without wiring any action. Back
 * and top-bar action clicks go to the app bar; the next and wrong-document buttons invoke their
 * own callbacks. No state is held, and all text, colours and the image come from resources.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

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
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

/**
 * MrzTutorial welcome screen
 *
 * @param onNextClick next button click callback
 * @param onWrongDocumentClick wrong document button click callback
 * @param onBackClick back button click callback
 * @param onTopBarActionClick top bar action click callback
 */
@Composable
public fun MrzTutorialWelcome(
    onNextClick: () -> Unit = {},
    onWrongDocumentClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onTopBarActionClick: () -> Unit = {},
) {
    // The Scaffold hands its content the padding its top bar occupies; the outer Column applies it
    // so nothing is drawn beneath the bar.
    Scaffold(
        topBar = {
            MidSdkTopAppBar(
                title = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_title),
                onBackClick = onBackClick,
                onMenuClick = onTopBarActionClick,
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this inner Column all height left after the two buttons are
            // measured, which keeps the buttons at the bottom of the screen.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(mid_sdk_fragment_padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxWidth makes TextAlign.Start place the header at the left edge even though
                // the parent centres its children horizontally; the small bottom padding separates
                // it from the subtitle.
                MidSdkTextHeader(
                    modifier =
                        Modifier
                            .padding(bottom = mid_sdk_fragment_small_padding)
                            .fillMaxWidth(),
                    text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_header),
                    textAlign = TextAlign.Start,
                )
                // Unlike the header, no width modifier is passed, so its horizontal placement
                // depends on the parent's CenterHorizontally and on how MidSdkTextSubtitle sizes
                // itself.
                MidSdkTextSubtitle(
                    text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_subtitle),
                    textAlign = TextAlign.Start,
                )
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_scan_passport_document),
                    contentDescription = null,
                    modifier = Modifier.padding(mid_sdk_fragment_padding),
                    alignment = Alignment.Center,
                )
            }
            // The Primary button is listed first, so it sits directly above the secondary one at
            // the bottom.
            MidSdkButton(
                text = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_next),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(mid_sdk_fragment_small_padding),
                type = MidSdkButtonType.Primary,
                onClick = { onNextClick() },
            )
            // The Secondary button comes last in the Column and so is the bottom-most element of
            // the screen.
            MidSdkButton(
                text = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_wrong_document),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(mid_sdk_fragment_small_padding),
                type = MidSdkButtonType.Secondary,
                onClick = { onWrongDocumentClick() },
            )
        }
    }
}
