/*
 * Shows only the connection snackbar, passing the online flag and controller on to
 * ConnectionSnackbar.
 */
package com.dramevik.mid.unlock.face

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dramevik.mobileid.ui.compose.network.ConnectionSnackbar
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController

@Composable
internal fun FaceUnlockContent(
    isOnline: Boolean,
    noConnectionSnackbarController: NoConnectionSnackbarController
) {
    // remember keeps one SnackbarHostState across recompositions, so changes to isOnline reuse it.
    val snackController = remember { mutableStateOf(SnackbarHostState()) }

    Box {
        ConnectionSnackbar(snackController.value, isOnline, noConnectionSnackbarController)
    }
}
