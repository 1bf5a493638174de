/*
 * Pins a snackbar host to the bottom centre of a Box and drives it from connectivity, asking
 * NoConnectionSnackbarController to show the offline message whenever isOnline changes.
 * ConnectionSnackbarHost draws that snackbar with a gray background and background-coloured text
 * and action.
 */
@file:JvmName("NoConnectionSnackbarControllerKt")

package com.dramevik.mobileid.ui.compose.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.commonui.R

@Composable
fun BoxScope.ConnectionSnackbar(
    snackbarHostState: SnackbarHostState,
    isOnline: Boolean,
    noConnectionSnackbarController: NoConnectionSnackbarController
) {
    // Keyed on isOnline, so a change cancels the running effect; cancelling a suspended
    // showSnackbar clears the current snackbar, which is how the offline message goes away when
    // the connection returns.
    LaunchedEffect(isOnline) { noConnectionSnackbarController.showSnackbar(isOnline, snackbarHostState) }
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // The inner host reads the same state, so the styled Snackbar is what displays the current
        // message.
        ConnectionSnackbarHost(snackbarHostState)
    }
}

@Composable
fun ConnectionSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data ->
            Snackbar(
                data,
                backgroundColor = colorResource(id = R.color.gray_medium_dark),
                actionColor = colorResource(id = R.color.background),
                contentColor = colorResource(id = R.color.background)
            )
        }
    )
}
