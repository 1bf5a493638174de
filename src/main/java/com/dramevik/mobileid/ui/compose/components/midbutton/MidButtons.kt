/*
 * Lays out up to two action buttons, a primary and a secondary, either side by side or stacked,
 * and leaves out any button whose text is null. Both layouts hand each text and click handler to
 * MidPrimaryButton or MidSecondaryButton, which add a test tag and pass everything to MidButton.
 * MidButtonSpacer sits between the two, so a gap appears only when both buttons are shown. The row
 * puts the secondary button first, while the column puts the primary button on top.
 */
package com.dramevik.mobileid.ui.compose.components.midbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.dramevik.mobileid.ui.compose.STANDARD_PADDING

@Composable
fun MidHorizontalButtons(
    primaryText: String?,
    secondaryText: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(STANDARD_PADDING),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Giving both buttons weight 1f splits the space the row allots them evenly between the
        // two.
        secondaryText?.let {
            MidSecondaryButton(
                text = it,
                onClick = onSecondaryButtonClick,
                modifier = Modifier.weight(1f)
            )
        }
        MidButtonSpacer(primaryText, secondaryText)
        primaryText?.let {
            MidPrimaryButton(
                text = it,
                onClick = onPrimaryButtonClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MidVerticalButtons(
    primaryText: String?,
    secondaryText: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(STANDARD_PADDING)
            .semantics(mergeDescendants = false) {
                // This exposes the testTag values of the buttons in this column as Android
                // resource IDs, so external UI test tools can find them.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        primaryText?.let {
            MidPrimaryButton(
                text = it,
                onClick = onPrimaryButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
        MidButtonSpacer(primaryText, secondaryText)
        secondaryText?.let {
            MidSecondaryButton(
                text = it,
                onClick = onSecondaryButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Tests find the primary button by this exact string, so changing it breaks their lookups.
 */
const val PRIMARY_BUTTON_TEST_TAG = "PRIMARY BUTTON"

@Composable
fun MidPrimaryButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The tag is chained after the caller's modifier, so the caller's sizing is kept. No type is
    // passed, so MidButton's default applies.
    MidButton(
        text = text.orEmpty(),
        onClick = onClick,
        modifier = modifier.testTag(PRIMARY_BUTTON_TEST_TAG)
    )
}

const val SECONDARY_BUTTON_TEST_TAG = "SECONDARY BUTTON"

@Composable
fun MidSecondaryButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    MidButton(
        text = text.orEmpty(),
        onClick = onClick,
        modifier = modifier.testTag(SECONDARY_BUTTON_TEST_TAG),
        type = MidButtonType.Secondary
    )
}

@Composable
fun MidButtonSpacer(
    primaryText: String?,
    secondaryText: String?
) {
    // With primary "OK" and secondary null, no spacer is drawn and no stray gap is left.
    if (primaryText != null && secondaryText != null) {
        Spacer(modifier = Modifier.size(STANDARD_PADDING))
    }
}
