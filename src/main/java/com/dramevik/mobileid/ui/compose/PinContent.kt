package com.dramevik.mobileid.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.ui.compose.components.MidInputPassword
import com.dramevik.mobileid.ui.compose.components.MidTextError
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton

/**
 * These tags are read by UI tests, and renaming one breaks any test that looks it up.
 */
const val PIN_BUTTON_TEST_TAG = "PIN_BUTTON"
const val PIN_ERROR_TEST_TAG = "PIN_ERROR"
const val PIN_HEADER_TEST_TAG = "PIN_HEADER"
const val PIN_INPUT_TEST_TAG = "PIN_INPUT"
const val PIN_SUBTITLE_TEST_TAG = "PIN_SUBTITLE"

val CONTAINER_PADDING = 16.dp
val SUBTITLE_TOP_PADDING = 8.dp
val INPUT_TOP_PADDING = 24.dp
val ERROR_TOP_PADDING = 10.dp

/**
 * This function is responsible for displaying a PIN screen.
 * It expects the following parameters:
 * @param header The text that needs to be shown in the header.
 * @param subtitle The text that needs to be shown in the subtitle.
 * @param error The text that needs to be shown in case of error.
 * @param isButtonVisible Indicates if the button is visible or not.
 * @param buttonLabel The text that needs to be shown in the button.
 * @param isButtonEnabled Indicates if the button is enabled or not.
 * @param onClickButton The function that needs to be called when the button is clicked.
 * @param hintDigitsCount The number of digits that needs to be shown in the PIN input and acts as a hint.
 * @param digitsCount The number of digits that the user input.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinContent(
    header: String,
    subtitle: String? = null,
    error: String? = null,
    isButtonVisible: Boolean = false,
    buttonLabel: String? = null,
    isButtonEnabled: Boolean = true,
    onClickButton: () -> Unit = {},
    hintDigitsCount: Int = 0,
    digitsCount: Int = 0,
) {
    // testTagsAsResourceId = true exposes every testTag below as a view resource id, so UI tests
    // that use resource-id lookups can find the PIN_* tags. Removing it leaves the tags visible
    // only to Compose test APIs.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // DefaultView is a ColumnScope extension because it relies on weight, so it can only be
        // called from inside a Column like this one.
        DefaultView(
            header = header,
            subtitle = subtitle,
            error = error,
            hintDigitsCount = hintDigitsCount,
            digitsCount = digitsCount
        )

        // The button is drawn only when it is flagged visible and a label is present. A visible
        // flag with a null label hides the button rather than drawing it empty.
        if (isButtonVisible && buttonLabel != null) {
            PinButton(buttonLabel, isButtonEnabled, onClickButton)
        }
    }
}

/**
 * This function is responsible for displaying the PIN screen.
 * It expects the following parameters:
 * @param header The text that needs to be shown in the header.
 * @param subtitle The text that needs to be shown in the subtitle.
 * @param error The text that needs to be shown in case of error.
 * @param hintDigitsCount The number of digits that needs to be shown in the PIN input and acts as a hint.
 * @param digitsCount The number of digits that the user input.
 */
@Composable
fun ColumnScope.DefaultView(
    header: String,
    subtitle: String? = null,
    error: String? = null,
    hintDigitsCount: Int = 0,
    digitsCount: Int = 0,
) {
    // weight(1f) makes this row take all height left over after the button, so the button stays
    // pinned at the bottom. The scroll sits inside the weighted, padded area, so long header or
    // subtitle text scrolls while the button stays in place.
    Row(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .padding(CONTAINER_PADDING)
            .verticalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            PinHeader(header)

            // Subtitle and error are dropped entirely when null, so their top padding goes with
            // them and the input sits directly below the header. An empty string is still drawn
            // with its padding.
            subtitle?.let {
                PinSubtitle(subtitle)
            }

            // hintDigitsCount and digitsCount pass through unchanged, and nothing here checks that
            // digitsCount stays within the hint count or is non-negative.
            PinInput(
                modifier = Modifier.fillMaxWidth(),
                hintDigitsCount = hintDigitsCount,
                digitsCount = digitsCount
            )

            error?.let {
                PinError(error)
            }
        }
    }
}

/**
 * This function is responsible for displaying the PIN header.
 * It expects the following parameters:
 * @param text The text that needs to be shown in the header.
 */
@Composable
fun PinHeader(text: String) {
    MidTextHeader(
        text = text,
        modifier = Modifier
            .testTag(PIN_HEADER_TEST_TAG)
    )
}

/**
 * This function is responsible for displaying the PIN subtitle.
 * It expects the following parameters:
 * @param text The text that needs to be shown in the subtitle.
 */
@Composable
fun PinSubtitle(text: String) {
    MidTextSubtitle(
        text = text,
        modifier = Modifier
            .padding(top = SUBTITLE_TOP_PADDING)
            .testTag(PIN_SUBTITLE_TEST_TAG)
    )
}

/**
 * This function is responsible for displaying the PIN input.
 * It expects the following parameters:
 * @param hintDigitsCount The number of digits that needs to be shown in the PIN input and acts as a hint.
 * @param digitsCount The number of digits that the user input.
 */
@Composable
fun PinInput(
    modifier: Modifier,
    hintDigitsCount: Int,
    digitsCount: Int
) {
    MidInputPassword(
        hintDigitsCount = hintDigitsCount,
        digitsCount = digitsCount,
        modifier = modifier
            .padding(top = INPUT_TOP_PADDING)
            .testTag(PIN_INPUT_TEST_TAG)
    )
}

/**
 * This function is responsible for displaying the PIN error.
 * It expects the following parameters:
 * @param text The text that needs to be shown in case of error.
 */
@Composable
fun PinError(text: String) {
    MidTextError(
        text = text,
        modifier = Modifier
            .padding(top = ERROR_TOP_PADDING)
            .testTag(PIN_ERROR_TEST_TAG)
    )
}

/**
 * This function is responsible for displaying the PIN button.
 * It expects the following parameters:
 * @param text The text that needs to be shown in the button.
 * @param enabled Indicates if the button is enabled or not.
 * @param onClick The function that needs to be called when the button is clicked.
 */
@Composable
fun PinButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the button spans the full width minus 16 dp on each
    // side. It uses the same CONTAINER_PADDING as the content above so the two line up.
    MidButton(
        onClick = onClick,
        modifier = Modifier
            .padding(CONTAINER_PADDING)
            .fillMaxWidth()
            .testTag(PIN_BUTTON_TEST_TAG),
        enabled = enabled,
        text = text
    )
}
