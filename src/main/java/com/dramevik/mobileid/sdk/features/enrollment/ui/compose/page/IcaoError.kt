/*
 * Shows a full-screen error page built from an IcaoErrorData. The page has a top app bar with a
 * title and toolbar action, an optional error banner, a centred block with image, header and
 * descriptions, a primary button, and an optional secondary button. NoConnectionIcaoError fills an
 * IcaoErrorData with fixed no-connection string and drawable resources. It takes only the two
 * callbacks from NoInternetIcaoErrorData. Layout depends on the inner column's weight, which
 * pushes the buttons to the bottom of the screen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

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
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkErrorBanner
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkErrorTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

/**
 * All texts and the image are fixed resources, so only the callbacks vary per caller. Parameters
 * not passed here, such as headerColor, errorText and the secondary button fields, take
 * IcaoErrorData's default values, since Kotlin requires defaults for omitted arguments.
 */
@Composable
fun NoConnectionIcaoError(errorData: NoInternetIcaoErrorData) {
    IcaoError(
        IcaoErrorData(
            title = stringResource(R.string.mid_sdk_icao_error_title),
            image = R.drawable.ic_no_wifi,
            header = stringResource(R.string.mid_sdk_icao_error_no_connection_header),
            description = stringResource(R.string.mid_sdk_icao_error_no_connection_description),
            buttonText = stringResource(R.string.mid_sdk_icao_error_no_connection_button),
            toolbarAction = errorData.toolbarAction,
            buttonAction = errorData.buttonAction
        )
    )
}

@Composable
fun IcaoError(errorData: IcaoErrorData) {
    // The scaffold's paddingValues are applied to the Column below, so the content starts beneath
    // the top bar instead of under it.
    Scaffold(
        topBar = {
            MidSdkErrorTopAppBar(
                title = errorData.title,
                onClick = errorData.toolbarAction
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The banner is composed only when hasError() returns true. Otherwise nothing takes
            // space above the centred content.
            if (errorData.hasError()) {
                MidSdkErrorBanner(
                    text = errorData.errorText,
                    modifier = Modifier.padding(
                        top = mid_sdk_fragment_small_padding,
                        bottom = mid_sdk_fragment_small_padding
                    ),
                    textAlign = TextAlign.Center
                )
            }
            // weight(1f) gives this column all the height left after the banner and the buttons.
            // Its Center arrangement then centres the image and text vertically in that space.
            // Without the weight the column would shrink to its content and the buttons would move
            // up directly below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(mid_sdk_fragment_padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = errorData.image),
                    contentDescription = null,
                    modifier = Modifier.padding(mid_sdk_fragment_padding),
                    alignment = Alignment.Center
                )

                // headerColor is a colour resource id, resolved here by colorResource at
                // composition time.
                MidSdkTextHeader(
                    text = errorData.header,
                    modifier = Modifier
                        .padding(bottom = mid_sdk_fragment_small_padding)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = errorData.headerColor)
                )

                MidSdkTextSubtitle(
                    text = errorData.description,
                    modifier = Modifier
                        .padding(bottom = mid_sdk_fragment_padding)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                // This second subtitle is composed unconditionally and aligned left, unlike the
                // centred description above it.
                MidSdkTextSubtitle(
                    text = errorData.additionalDescription,
                    modifier = Modifier
                        .padding(bottom = mid_sdk_fragment_small_padding)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Left
                )
            }
            // The primary button is always shown. It sits outside the weighted column, so it stays
            // at the bottom of the page.
            MidSdkButton(
                onClick = errorData.buttonAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mid_sdk_fragment_small_padding),
                text = errorData.buttonText,
                type = MidSdkButtonType.Primary
            )
            // The secondary button appears only when hasSecondButton() returns true.
            if (errorData.hasSecondButton()) {
                MidSdkButton(
                    onClick = errorData.secondaryButtonAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mid_sdk_fragment_small_padding),
                    text = errorData.secondaryButtonText,
                    type = MidSdkButtonType.Secondary
                )
            }
        }
    }
}
