/*
 * Renders a fixed processing screen: a top app bar with a title and, below it, a centred progress
 * indicator followed by a header and subtitle text. It takes no parameters and holds no state, so
 * it only ever shows this waiting layout, with all texts and the background colour read from
 * resources.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkCircularProgressIndicator
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_circular_progress_width
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

@Composable
fun ProcessingPage() {
    // Scaffold passes paddingValues for the space the top bar takes; the outer Column applies them
    // so its content is not drawn under the bar.
    Scaffold(
        topBar = {
            MidSdkTopAppBar(
                title = stringResource(id = R.string.mid_sdk_document_scan_processing_title),
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this inner column all height left in the outer column, and its
                // centred arrangement places the indicator and texts in the middle of that space
                // instead of at the top set by the outer column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(mid_sdk_fragment_padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding comes before width in the chain, so mid_sdk_circular_progress_width
                    // sizes the indicator itself and the padding adds space around it.
                    MidSdkCircularProgressIndicator(
                        modifier = Modifier
                            .padding(mid_sdk_fragment_padding)
                            .width(mid_sdk_circular_progress_width)
                    )
                    // The top padding separates the header from the indicator, and the bottom
                    // padding uses the small value to keep it close to the subtitle; centred
                    // alignment balances wrapped lines.
                    MidSdkTextHeader(
                        text = stringResource(id = R.string.mid_sdk_document_scan_processing_header),
                        modifier = Modifier
                            .padding(top = mid_sdk_fragment_padding, bottom = mid_sdk_fragment_small_padding),
                        textAlign = TextAlign.Center
                    )
                    // The subtitle has no modifier of its own, so it sits directly under the
                    // header's bottom padding.
                    MidSdkTextSubtitle(
                        text = stringResource(R.string.mid_sdk_document_scan_processing_subtitle),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}
