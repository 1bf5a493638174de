/*
 * Shows the PIN unlock screen by collecting the unlock state and the online flag as Compose state,
 * so each new emission recomposes the screen. The PIN content is drawn in a top-start aligned box
 * with the app background colour, and a connection snackbar sits above it. Header, error text and
 * digit counts are all read from the latest state value.
 */
package com.dramevik.mid.unlock.pin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.collectAsState
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.pin.PinUnlockState
import com.dramevik.mobileid.ui.compose.PinContent
import com.dramevik.mobileid.ui.compose.network.ConnectionSnackbar
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun PinUnlockView(
    state: StateFlow<PinUnlockState>,
    isOnline: Flow<Boolean>,
    noConnectionSnackbarController: NoConnectionSnackbarController
) {

    // A StateFlow always has a current value, so this starts from that value and needs no initial
    // argument.
    val pinState = state.collectAsState()
    // A plain Flow has no current value, so the screen treats the device as online (true) until
    // isOnline first emits.
    val isOnlineAvailableState = isOnline.collectAsState(true)
    // remember keeps one SnackbarHostState across recompositions, so the snackbar's state is not
    // lost each time the state flows emit.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    Box(modifier = Modifier.background(colorResource(id = R.color.background)), contentAlignment = Alignment.TopStart) {
        PinContent(
            header = pinState.value.header,
            error = pinState.value.errorMessage,
            hintDigitsCount = pinState.value.hintDigitsCount,
            digitsCount = pinState.value.digitsCount,
            onClickButton = { }
        )

        // It is declared after PinContent in the same Box, so it is drawn on top of the PIN
        // content.
        ConnectionSnackbar(snackbarHostState.value, isOnlineAvailableState.value, noConnectionSnackbarController)
    }
}
