/*
 * Lays out the body of an error screen from an ErrorDialogType inside the given padding. An
 * optional error-code banner sits on top, a centered icon, title and message block takes the
 * leftover height, and the primary and secondary buttons sit at the bottom. All text, colors and
 * images come from resource ids on the type. The two click callbacks pass straight through to the
 * buttons.
 */
package com.dramevik.mid.error.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.error.R as CoreErrorR
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidVerticalButtons
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkErrorBanner
import androidx.compose.foundation.layout.PaddingValues

/**
 * Implements the composable function type that takes PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected.
 */
internal class ErrorContentBody(
    private val errorDialogType: ErrorDialogType,
    private val onPrimaryButtonClick: () -> Unit,
    private val onSecondaryButtonClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(colorResource(id = R.color.background))
                .padding(values),
        ) {
            // The banner appears only when errorCode is non-null, and the code is formatted into
            // the mid_wl_error_top_bar string as its argument.
            errorDialogType.errorCode?.let {
                MidSdkErrorBanner(
                    text = stringResource(CoreErrorR.string.mid_wl_error_top_bar, it),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = SMALL_PADDING)
                        .testTag("ERROR BANNER"),
                )
            }
            // weight(1f) gives this block all the height the banner and buttons leave, which keeps
            // the buttons at the bottom; no bottom padding is applied here.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = STANDARD_PADDING, top = STANDARD_PADDING, end = STANDARD_PADDING),
            ) {
                // A null contentDescription marks the image as decorative, and the test tag is the
                // icon resource id written as a decimal string.
                Image(
                    painter = painterResource(errorDialogType.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(all = SMALL_PADDING)
                        .testTag(errorDialogType.icon.toString()),
                )
                // titleColor.value is used as a color resource id.
                MidTextHeader(
                    text = stringResource(errorDialogType.title),
                    color = colorResource(id = errorDialogType.titleColor.value),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(all = SMALL_PADDING)
                        .testTag("ERROR HEADER"),
                )
                MidTextSubtitle(
                    text = AnnotatedString(getMessage(errorDialogType.message)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(all = SMALL_PADDING)
                        .testTag("ERROR SUBTITLE"),
                )
            }
            // secondaryButtonText is null when the type has no secondary button, yet
            // onSecondaryButtonClick is still passed through.
            MidVerticalButtons(
                primaryText = stringResource(errorDialogType.primaryButton.label),
                secondaryText = errorDialogType.secondaryButton?.let {
                    stringResource(it.label)
                },
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
            )
        }
    }
}
