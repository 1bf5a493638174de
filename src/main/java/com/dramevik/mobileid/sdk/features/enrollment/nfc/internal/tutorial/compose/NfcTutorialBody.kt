/*
 * Builds the body of the NFC scanning tutorial for one document type: a header, a hint about where
 * the chip is for that type, an animation for that type, and a primary button at the bottom.
 * NfcTutorialBody wraps Content in a lambda that takes the padding the host passes in. Content
 * holds one piece of state, whether the animation has ended. The animation's end callback sets it,
 * and the button reads it to start its popup animation.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcDocumentType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.AnimatedView
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

/**
 * Returns a lambda rather than composing directly, so the caller can pass it as a content slot.
 * The padding the caller supplies is applied around the whole screen.
 */
internal fun NfcTutorialBody(onClick: () -> Unit, type: NfcDocumentType): @Composable (PaddingValues) -> Unit =
    { paddingValues: PaddingValues ->
        Content(paddingValues, onClick, type)
    }

@Composable
private fun Content(paddingValues: PaddingValues, onClick: () -> Unit, type: NfcDocumentType) = Column(
    modifier = Modifier.padding(paddingValues)
        .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Starts false and is remembered across recompositions. Once set to true it is never set back
    // here, so the button keeps its popup state while Content stays in the composition.
    var animationFinished by remember { mutableStateOf(false) }
    // weight(1f) gives this column all the height the button does not use, which keeps the button
    // at the bottom edge.
    Column(
        modifier = Modifier.fillMaxWidth()
            .weight(1f)
            .padding(mid_sdk_fragment_padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MidSdkTextHeader(
            text = stringResource(R.string.mid_sdk_nfc_tutorial_scan_header),
            modifier = Modifier.padding(bottom = mid_sdk_fragment_small_padding)
                .fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        // Both this hint and the animation below come from the document type, so each type shows
        // its own chip location and its own animation.
        MidSdkTextSubtitle(
            text = stringResource(type.locationDescription),
            textAlign = TextAlign.Start
        )
        val resId = type.animationId
        AnimatedView(
            rawResId = resId,
            modifier = Modifier.padding(mid_sdk_fragment_padding)
                .align(Alignment.CenterHorizontally),
            onAnimationFinished = {
                animationFinished = true
            }
        )
    }
    // The button stays disabled until animationFinished, so it is enabled only after the
    // tutorial animation has reached its end.
    MidSdkButton(
        text = stringResource(R.string.mid_sdk_nfc_tutorial_scan_button_text),
        modifier = Modifier.fillMaxWidth()
            .padding(mid_sdk_fragment_small_padding),
        onClick = { onClick() },
        enabled = animationFinished,
        type = MidSdkButtonType.Primary
    )
}
