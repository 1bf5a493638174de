/*
 * Renders one stateless tutorial screen about scanning a document: a top bar, a header, a subtitle
 * and an illustration, with a full-width next button below. The screen keeps no state and only
 * forwards taps. Back goes to onBackClick, the top bar's menu action goes to onCloseClick, and the
 * button goes to onNextClick. All three callbacks default to no-ops, so a preview or caller can
 * omit any of them.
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
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

@Composable
internal fun MrzTutorialScanDocument(
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // The padding values that Scaffold hands to content are applied to the outer Column, so the
    // body starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            MidSdkTopAppBar(
                title = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_title),
                onBackClick = onBackClick,
                onMenuClick = onCloseClick
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background),
        content = { paddings ->
            Column(
                modifier = Modifier.padding(paddings).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column all the height left after the button is measured.
                // That pins the button to the bottom edge, and without it the button would sit
                // directly under the image.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(mid_sdk_fragment_padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The small bottom padding separates the header from the subtitle.
                    MidSdkTextHeader(
                        text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_header),
                        modifier = Modifier.padding(bottom = mid_sdk_fragment_small_padding),
                        textAlign = TextAlign.Start
                    )
                    MidSdkTextSubtitle(
                        text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_subtitle),
                        textAlign = TextAlign.Start
                    )


                    // A null contentDescription marks the illustration as decorative, so
                    // accessibility services skip it and the header and subtitle carry the
                    // meaning.
                    Image(
                        painter = painterResource(id = R.drawable.ic_scan_document),
                        contentDescription = null,
                        modifier = Modifier.padding(mid_sdk_fragment_padding),
                        alignment = Alignment.Center
                    )

                }
                // Because it sits outside the weighted column, the button's height is reserved
                // first and it stays visible however long the texts above become.
                MidSdkButton(
                    onClick = { onNextClick() },
                    modifier = Modifier.fillMaxWidth().padding(mid_sdk_fragment_padding),
                    text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_next)
                )
            }

        }
    )
}
