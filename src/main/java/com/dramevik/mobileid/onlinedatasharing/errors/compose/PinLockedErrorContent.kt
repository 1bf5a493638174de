/*
 * Renders a full-screen error for a locked PIN: a top bar, then a centred icon, title and message,
 * then a single button at the bottom. The icon, title, title colour, toolbar text and button label
 * all come as resource ids from an ErrorDialogType. The message comes separately as a StateFlow of
 * text, so a caller can change it while the screen is shown. A preview builds the screen with a
 * sample message and an OnlineDataSharingErrorDialogType.PinLocked.
 */
package com.dramevik.mobileid.onlinedatasharing.errors.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dramevik.mobileid.ui.compose.components.midbutton.MidVerticalButtons
import com.dramevik.mobileid.ui.compose.components.parseHTML

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Test tags for the title and message text. UI tests can find those nodes by these tags.
 */
const val ERROR_HEADER_TEST_TAG = "ERROR HEADER"
const val ERROR_SUBTITLE_TEST_TAG = "ERROR SUBTITLE"

/**
 * The screen keeps no state of its own. The button only calls onPrimaryButtonClick, and the caller
 * decides what follows, such as closing the screen.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinLockedErrorContent(
    errorDialogType: ErrorDialogType,
    onPrimaryButtonClick: () -> Unit,
    messageState: StateFlow<String>
) {
    // collectAsState starts from the flow's current value. Each new value recomposes the screen,
    // so the message text updates in place.
    val message by messageState.collectAsState()

    // testTagsAsResourceId makes the test tags inside this scaffold visible as resource ids to UI
    // Automator tests.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            MidTopAppBar(
                title = stringResource(id = errorDialogType.toolbar),
            )
        },
        backgroundColor = colorResource(id = com.dramevik.mobileid.commonui.R.color.background)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(color = colorResource(id = com.dramevik.mobileid.commonui.R.color.background))
                .padding(paddingValues)
        ) {
            // weight(1f) lets this column take all height the buttons leave free. That keeps the
            // buttons at the bottom, with the icon and texts centred in the space above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1.0f)
                    .padding(start = STANDARD_PADDING, top = STANDARD_PADDING, end = STANDARD_PADDING),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The null description marks the icon as decorative for accessibility. Its test
                // tag is the icon's resource id as a decimal string, so it changes when that id
                // changes.
                Image(
                    painter = painterResource(id = errorDialogType.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(SMALL_PADDING)
                        .testTag(errorDialogType.icon.toString())
                )

                MidTextHeader(
                    text = stringResource(id = errorDialogType.title),
                    modifier = Modifier
                        .padding(SMALL_PADDING)
                        .testTag(ERROR_HEADER_TEST_TAG),
                    color = colorResource(id = errorDialogType.titleColor.value),
                    textAlign = TextAlign.Center
                )

                // The message goes through parseHTML before display, so the message string may
                // hold HTML markup.
                MidTextSubtitle(
                    text = message.parseHTML(),
                    modifier = Modifier
                        .padding(SMALL_PADDING)
                        .testTag(ERROR_SUBTITLE_TEST_TAG),
                    textAlign = TextAlign.Center
                )
            }

            // Only a primary button is shown: the secondary text is null and its click handler
            // does nothing.
            MidVerticalButtons(
                primaryText = stringResource(id = errorDialogType.primaryButton.label),
                secondaryText = null,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = { },
            )
        }
    }
}

/**
 * A design-time preview that needs no caller state.
 */
@Preview(showBackground = true)
@Composable
fun PinLockedErrorContentPreview() {

    // pluralStringResource picks the form for count 3 and fills it with 3. That phrase then
    // becomes the format argument of the pin-locked message. asStateFlow wraps the fixed value as
    // a read-only flow.
    val messageState = MutableStateFlow(
        value = stringResource(
            id = R.string.mid_wl_online_data_sharing_error_accept_pin_locked_message,
            pluralStringResource(id = com.dramevik.mobileid.unlock.R.plurals.mid_wl_unlock_minutes, count = 3, 3)
        )
    ).asStateFlow()
    // Any ErrorDialogType works here. This one supplies the resource ids for the preview.
    val errorDialogType = OnlineDataSharingErrorDialogType.PinLocked(0L)

    PinLockedErrorContent(
        errorDialogType = errorDialogType,
        onPrimaryButtonClick = { },
        messageState = messageState
    )
}
