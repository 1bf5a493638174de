/*
 * Shows the current PinFaceErrorViewModel state as a LockoutPage and sends button clicks back to
 * the view model. On each recomposition the screen reads the collected state, parses the message
 * HTML, picks the header color with getHeaderColor, and shows loading only for the Loading state.
 * Button labels and click actions come from optional button info, so missing info gives a null
 * label and a click that does nothing.
 */
package com.dramevik.mid.unlock.pinface.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.colorResource
import com.dramevik.mid.unlock.pinface.PinFaceErrorViewModel
import com.dramevik.mid.unlock.pinface.PinFaceErrorViewState
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.components.parseHTML
import com.dramevik.mobileid.ui.compose.lockoutpage.LockoutPage

@Composable
fun PinFaceErrorScreen(viewModel: PinFaceErrorViewModel) {
    // Subscribes to viewState so that each new emission recomposes this screen with fresh values.
    val state = viewModel.viewState.collectAsState()
    val title = state.value.title
    val image = state.value.image
    val header = state.value.header
    val headerColor = colorResource(id = getHeaderColor(state.value))
    val message = state.value.message.parseHTML()
    val isLoading = state.value is PinFaceErrorViewState.Loading
    val acceptButtonText = state.value.primaryButtonInfo?.label
    val cancelButtonText = state.value.secondaryButtonInfo?.label

    // The click handlers read state.value when clicked, not when composed, so a click acts on the
    // latest state's action.
    LockoutPage(
        toolbar = title,
        imageRes = image,
        header = header,
        message = message,
        loading = isLoading,
        headerColor = headerColor,
        primaryButtonLabel = acceptButtonText,
        secondaryButtonLabel = cancelButtonText,
        onPrimaryButtonClick = {
            state.value.primaryButtonInfo?.action?.let(viewModel::navigate)
        },
        onSecondaryButtonClick = {
            state.value.secondaryButtonInfo?.action?.let(viewModel::navigate)
        }
    )
}

/**
 * Error states get the error accent color, and every other state, Loading included, gets dark
 * gray.
 */
fun getHeaderColor(pinFaceErrorViewState: PinFaceErrorViewState): Int {
    return if (pinFaceErrorViewState is PinFaceErrorViewState.Error) {
        R.color.accent_error
    } else {
        R.color.gray_dark
    }
}
