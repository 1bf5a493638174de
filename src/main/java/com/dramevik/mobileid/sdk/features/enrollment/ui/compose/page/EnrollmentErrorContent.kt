package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

import androidx.compose.runtime.Composable

/**
 * Draws the shared error page from enrollment error data; without a toolbar action the close icon
 * does nothing.
 */
@Composable
internal fun EnrollmentErrorContent(errorData: EnrollmentErrorData) {
    IcaoError(
        IcaoErrorData(
            title = errorData.title,
            image = errorData.image,
            header = errorData.header,
            headerColor = errorData.headerColor,
            description = errorData.description,
            additionalDescription = errorData.additionalDescription,
            buttonText = errorData.buttonText,
            errorText = errorData.errorText,
            buttonAction = errorData.buttonAction,
            toolbarAction = errorData.toolbarAction ?: {},
            secondaryButtonText = errorData.secondaryButtonText,
            secondaryButtonAction = errorData.secondaryButtonAction
        )
    )
}
