/*
 * Renders the scan-document tutorial body, with a header, a subtitle and an animation chosen by
 * document type above a next button. The button's enabled flag lives in remembered Compose state.
 * The animation's end callback flips it to true, and the button reads it, so Compose redraws the
 * button as enabled.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.MrzDocumentType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.AnimatedView
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

/**
 * Holds the next callback and the document type. Content must be called from a composable and
 * receives the caller's padding.
 */
internal class MrzScanDocumentBody(private val onNext: () -> Unit, private val type: MrzDocumentType) {

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Applies the caller's padding first so the content stays clear of bars outside this body,
        // then fills the remaining space.
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The "next" button stays disabled until the tutorial animation has finished
            val nextEnabled = remember {
                mutableStateOf(false)
            }

            // weight(1f) gives this column all the height left after the button, which keeps the
            // button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(mid_sdk_fragment_padding),
            ) {
                MidSdkTextHeader(
                    text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_header),
                    modifier = Modifier.padding(bottom = mid_sdk_fragment_small_padding),
                    textAlign = TextAlign.Start,
                )

                MidSdkTextSubtitle(
                    text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_subtitle),
                    textAlign = TextAlign.Start,
                )

                // onAnimationEnd sets the flag, and that recomposes the button below as enabled.
                AnimatedView(
                    rawResId = type.animationId,
                    modifier = Modifier.padding(mid_sdk_fragment_padding).align(Alignment.CenterHorizontally),
                    onAnimationFinished = {
                        nextEnabled.setNextEnabled()
                    },
                )
            }

            MidSdkButton(
                onClick = { onNext() },
                modifier = Modifier.fillMaxWidth().padding(mid_sdk_fragment_padding),
                enabled = nextEnabled.value,
                text = stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_next),
            )
        }
    }

    /**
     * Only ever sets the flag to true and nothing resets it, so once enabled the button stays
     * enabled while this content is composed.
     */
    private fun MutableState<Boolean>.setNextEnabled() {
        value = true
    }
}
