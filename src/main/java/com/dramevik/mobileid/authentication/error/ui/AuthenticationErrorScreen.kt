/*
 * Renders an authentication error as a LockoutPage. It takes the image, text resources and header
 * colour from the error type, and sends each button tap to the view model's navigate with that
 * button's action.
 */
package com.dramevik.mobileid.authentication.error.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import com.dramevik.mobileid.ui.compose.components.parseHTML
import com.dramevik.mobileid.ui.compose.lockoutpage.LockoutPage

@Composable
fun AuthenticationErrorScreen(viewModel: AuthenticationErrorViewModel) {

    // The view model's error type is fixed at construction, so reading it once per composition is
    // enough.
    val errorType = remember { viewModel.errorType }
    val image = errorType.image
    val title = stringResource(errorType.title)
    val header = stringResource(errorType.header)
    val headerColor = colorResource(getHeaderColor(errorType))
    val message = stringResource(errorType.message).parseHTML()
    val primaryActionButtonLabel = stringResource(errorType.primaryButtonLabel)
    // Null when the type has no secondary button, and LockoutPage receives it as null.
    val secondaryActionButtonLabel = errorType.secondaryButtonLabel?.let { stringResource(it) }
    LockoutPage(
        toolbar = title,
        imageRes = image,
        header = header,
        message = message,
        false,
        headerColor = headerColor,
        false,
        primaryButtonLabel = primaryActionButtonLabel,
        secondaryButtonLabel = secondaryActionButtonLabel,
        onPrimaryButtonClick = { errorType.primaryButtonAction?.let { viewModel.navigate(it) } },
        onSecondaryButtonClick = { errorType.secondaryButtonAction?.let { viewModel.navigate(it) } },
    )
}

/**
 * Only the Error subtype gets the error accent colour, and every other type uses dark gray.
 */
fun getHeaderColor(errorType: AuthenticationErrorType) =
    if (errorType is AuthenticationErrorType.Error) R.color.accent_error else R.color.gray_dark
