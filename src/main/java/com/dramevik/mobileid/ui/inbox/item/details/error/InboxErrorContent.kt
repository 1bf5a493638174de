/*
 * Shows an inbox error screen by passing an InboxErrorType's resource ids and an InboxErrorState's
 * message and loading flag to a LockoutPage. Button labels and the close icon are passed only when
 * the error type defines them, and the click callbacks go straight through.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.compose.components.parseHTML
import com.dramevik.mobileid.ui.compose.lockoutpage.LockoutPage

@Composable
fun InboxErrorContent(
    state: InboxErrorState,
    errorType: InboxErrorType,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The state message is parsed as HTML before display. A button label is null when the error
    // type has no matching button.
    LockoutPage(
        toolbar = stringResource(id = errorType.toolbar),
        imageRes = errorType.icon,
        header = stringResource(id = errorType.header),
        headerColor = colorResource(id = errorType.headerColor),
        message = state.message.parseHTML(),
        loading = state.loading,
        buttonsHorizontal = false,
        primaryButtonLabel = errorType.primaryButton?.let { stringResource(it.label) },
        secondaryButtonLabel = errorType.secondaryButton?.let { stringResource(it.label) },
        onPrimaryButtonClick = onPrimaryButtonClick,
        onSecondaryButtonClick = onSecondaryButtonClick,
        navigationIcon = when {
            // The navigation icon is a composable lambda only when the type has a close button;
            // otherwise null is passed.
            errorType.hasCloseButton -> {
                { CloseNavigationIcon(onCloseClick) }
            }

            else -> null
        }
    )
}

@Composable
private fun CloseNavigationIcon(onClick: () -> Unit) {
    // A null contentDescription leaves the icon without a label for accessibility services.
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_screen),
                contentDescription = null
            )
        }
    )
}
