/*
 * Lays out the MRZ tutorial welcome page: a header, a subtitle and an animation fill the upper
 * area, with a primary next button and a secondary wrong-document button held below them. The
 * animation reports that it has finished by setting a local state flag, and that flag gates the
 * next button; the wrong-document path is never gated. skipAnimation does nothing but turn off the
 * animation's autoplay.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.AnimatedView
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

@Composable
internal fun MrzTutorialWelcomeContent(
    paddingValues: PaddingValues,
    onNext: () -> Unit,
    onWrongDocument: () -> Unit,
    skipAnimation: Boolean
) {
    // The caller's paddingValues is applied before fillMaxSize, so the whole page, buttons
    // included, sits inside that padding.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The next button stays disabled until the tutorial animation has finished
        val animationFinished: MutableState<Boolean> = remember { mutableStateOf(false) }
        // weight(1f) gives this column all the height left after the two buttons are measured,
        // which keeps the buttons at the bottom of the page whatever the length of the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(mid_sdk_fragment_padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MidSdkTextHeader(
                text = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_header),
                modifier = Modifier
                    .padding(bottom = mid_sdk_fragment_small_padding)
                    .fillMaxWidth(),
                textAlign = TextAlign.Start
            )
            MidSdkTextSubtitle(
                text = stringResource(id = R.string.mid_sdk_icao_tutorial_welcome_page_subtitle),
                textAlign = TextAlign.Start
            )
            // When skipAnimation is true the view does not autoplay, and the next button then
            // becomes enabled only if AnimatedView still calls onAnimationFinished, because
            // nothing else here sets the flag.
            AnimatedView(
                rawResId = R.raw.mrz_tutorial,
                modifier = Modifier
                    .padding(mid_sdk_fragment_padding)
                    .align(Alignment.CenterHorizontally),
                autoPlay = !skipAnimation,
                onAnimationFinished = { animationFinished.value = true }
            )
        }
        // The flag is held with remember rather than rememberSaveable, so after the activity is
        // recreated it starts false again and the button waits for the animation once more.
        MidSdkButton(
            onClick = onNext,
            modifier = Modifier
                .fillMaxWidth()
                .padding(mid_sdk_fragment_small_padding),
            enabled = animationFinished.value,
            text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_next),
            type = MidSdkButtonType.Primary
        )
        // No enabled argument is passed here, so the wrong-document path does not wait on the
        // animation.
        MidSdkButton(
            onClick = onWrongDocument,
            modifier = Modifier
                .fillMaxWidth()
                .padding(mid_sdk_fragment_small_padding),
            text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_wrong_document),
            type = MidSdkButtonType.Secondary
        )
    }
}
