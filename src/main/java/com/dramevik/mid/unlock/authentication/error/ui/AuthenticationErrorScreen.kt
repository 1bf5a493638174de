/*
 * Renders the lockout page for an authentication failure by resolving the error type's image,
 * string and color resources, parsing the message as HTML, and wiring each button to pass that
 * type's action to the view model's navigate.
 */
package com.dramevik.mid.unlock.authentication.error.ui

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.ui.compose.components.parseHTML
import com.dramevik.mobileid.ui.compose.lockoutpage.LockoutPage

@Composable
internal fun AuthenticationErrorScreen(viewModel: AuthenticationErrorViewModel) {
    // The error type is read once and kept for as long as this composable stays in the
    // composition, so later recompositions reuse the same value.
    val errorType = remember {
        viewModel.errorType
    }
    val lockImage = errorType.image
    val lockTitle = stringResource(errorType.title)
    val lockHeader = stringResource(errorType.header)
    val lockHeaderColor = colorResource(id = errorType.getHeaderColor())

    val lockMessage = stringResource(errorType.message).parseHTML()
    val lockPrimaryButtonLabel = stringResource(errorType.primaryButtonLabel)
    // Null when the type has no secondary button label; stringResource is only called otherwise.
    val lockSecondaryButtonLabel = errorType.secondaryButtonLabel?.let { stringResource(it) }
    // If the action is null a click does nothing; the trailing let discards the result so the
    // lambda returns Unit.
    val onPrimaryButtonClicked = {
        errorType.primaryButtonAction?.let(viewModel::navigate)
            .let { }
    }
    val onSecondaryButtonClicked = {
        errorType.secondaryButtonAction?.let(viewModel::navigate)
            .let { }
    }
    LockoutPage(
        toolbar = lockTitle,
        imageRes = lockImage,
        header = lockHeader,
        message = lockMessage,
        loading = false,
        headerColor = lockHeaderColor,
        buttonsHorizontal = false,
        primaryButtonLabel = lockPrimaryButtonLabel,
        secondaryButtonLabel = lockSecondaryButtonLabel,
        onPrimaryButtonClick = onPrimaryButtonClicked,
        onSecondaryButtonClick = onSecondaryButtonClicked
    )
}

// Error types are highlighted, every other type uses the neutral header color.
@ColorRes
fun AuthenticationErrorType.getHeaderColor(): Int =
    if (this is AuthenticationErrorType.Error) R.color.accent_error else R.color.gray_dark
