/*
 * Shows the state of an enrollment application that is still pending: a full-screen progress
 * spinner while loading, and otherwise a content screen built from an
 * `ApplicationPendingState.Pending` value. Both composables keep no state. The caller chooses
 * which one to show, and the content screen passes button clicks back through the two callbacks it
 * receives.
 */
package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dramevik.mobileid.ui.smallPadding
import com.dramevik.mobileid.ui.verticalPadding
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButtonType
import com.dortavan.eid.R

/**
 * Loading variant: the spinner takes the whole available area and is tinted with the app's
 * `background` color resource.
 */
@Composable
fun EnrollmentPendingLoading() {
    CircularProgressIndicator(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.background)
    )
}

/**
 * Header and subtitle text come straight from `pendingData`, and the callbacks are passed through
 * unchanged to the buttons.
 */
@Composable
fun EnrollmentPendingContent(
    pendingData: ApplicationPendingState.Pending,
    onFaqClick: () -> Unit,
    onEnrollNewDocumentClick: () -> Unit
) {
    // The top bar is empty, and the content lambda does not use the padding values the `Scaffold`
    // supplies.
    Scaffold(
        topBar = { }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // `weight(1f)` gives this column all the height the buttons leave free, so the buttons
            // sit at the bottom and the image and text are centred in the space above.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(verticalPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // `contentDescription` is null because the clock image is decorative, so
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.clock),
                    contentDescription = null,
                    modifier = Modifier.padding(verticalPadding)
                )

                MidTextHeader(
                    text = pendingData.header,
                    modifier = Modifier.padding(bottom = smallPadding),
                    textAlign = TextAlign.Center
                )

                MidTextSubtitle(
                    text = pendingData.subtitle,
                    textAlign = TextAlign.Center
                )
            }

            MidButton(
                onClick = { onFaqClick() },
                text = stringResource(id = R.string.mid_wl_action_faq),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(verticalPadding)
            )

            // The second button appears only when single-credential mode is off. Its padding
            // leaves out the top, so the gap above it is just the FAQ button's bottom padding.
            if (!pendingData.isSingleCredentialMode) {
                MidButton(
                    onClick = { onEnrollNewDocumentClick() },
                    text = stringResource(id = R.string.mid_wl_add_new_credential),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = verticalPadding, end = verticalPadding, bottom = verticalPadding),
                    type = MidButtonType.Secondary
                )
            }
        }
    }
}
