/*
 * When the app goes offline, shows a snackbar with a warning message and an action label that
 * stays until it is dismissed. ConnectionSnackbar restarts its effect whenever isOnline changes
 * and asks the controller to show the snackbar. It places the host at the bottom center of the
 * enclosing box. ConnectionSnackbarHost draws it with an error background and background-colored
 * text.
 */
package com.dramevik.mobileid.ui.compose.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.R

class NoConnectionSnackbarController(private val resourcesProvider: ResourcesProvider) {

    suspend fun showSnackbar(isOnline: Boolean, snackbarHostState: SnackbarHostState) {
        // When online, this returns without showing or dismissing anything.
        if (isOnline.not()) {
            showConnectionSnackbar(
                snackbarHostState,
                resourcesProvider.getString(R.string.mid_wl_network_disconnect_warning),
                resourcesProvider.getString(R.string.mid_wl_network_disconnect_action)
            )
        }
    }


    private suspend fun showConnectionSnackbar(
        snackbarHostState: SnackbarHostState,
        message: String,
        action: String
    ) {
        // The Indefinite duration keeps this call suspended until the snackbar is dismissed or its
        // action is pressed.
        snackbarHostState.showSnackbar(message, action, SnackbarDuration.Indefinite)
    }
}

@Composable
fun BoxScope.ConnectionSnackbar(
    snackbarHostState: SnackbarHostState,
    isOnline: Boolean,
    noConnectionSnackbarController: NoConnectionSnackbarController
) {
    // Keying on isOnline cancels the previous effect's coroutine each time the status changes.
    LaunchedEffect(isOnline) {
        noConnectionSnackbarController.showSnackbar(isOnline, snackbarHostState)
    }
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        ConnectionSnackbarHost(snackbarHostState)
    }
}

@Composable
fun ConnectionSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState) {
        Snackbar(snackbarData = it,
            backgroundColor = colorResource(R.color.accent_error),
            contentColor = colorResource(R.color.background),
            actionColor = colorResource(R.color.background)
        )
    }
}
