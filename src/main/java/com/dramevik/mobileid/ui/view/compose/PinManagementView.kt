/*
 * Draws the PIN management screen by collecting the PIN state flow and the connectivity flow into
 * Compose state. The fields of the current state go to PinContent, and the online flag goes to
 * ConnectionSnackbar, both inside one Box with a background colour. Each new value from either
 * flow redraws the view.
 */
package com.dramevik.mobileid.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.pinmanagement.PinState
import com.dramevik.mobileid.ui.compose.PinContent
import com.dramevik.mobileid.ui.compose.network.ConnectionSnackbar
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import com.dortavan.eid.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PinManagementView(
    state: StateFlow<PinState>,
    noConnectionSnackbarController: NoConnectionSnackbarController,
    isOnline: Flow<Boolean>,
    onClickButton: () -> Unit,
) {
    val pinState: PinState by state.collectAsState()
    // Counts as true until the flow first emits, so the screen is treated as online at first.
    val online: Boolean by isOnline.collectAsState(true)
    // Remembered so that one SnackbarHostState instance is kept across recompositions rather than
    // created anew each time.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    Box(
        modifier = Modifier.background(colorResource(id = R.color.background)),
        contentAlignment = Alignment.TopStart
    ) {
        PinContent(
            pinState.header,
            pinState.subtitle,
            pinState.errorMessage,
            pinState.isButtonVisible,
            pinState.buttonText,
            pinState.buttonEnabled,
            onClickButton,
            pinState.pinDigitHintCount,
            pinState.pinDigitCount
        )
        // Placed after PinContent in the same Box, so it is drawn on top of that content.
        ConnectionSnackbar(snackbarHostState.value, online, noConnectionSnackbarController)
    }
}
