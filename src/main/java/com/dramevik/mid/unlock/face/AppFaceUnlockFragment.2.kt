package com.dramevik.mid.unlock.face

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.dramevik.mobileid.ui.compose.network.ConnectionSnackbar
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController

@Composable
fun FaceUnlockContent(
	isOnline: Boolean,
	noConnectionSnackbarController: NoConnectionSnackbarController,
) {
	// The host state is remembered so the same instance survives recomposition; a new one each
	// pass would drop a showing snackbar.
	val snackbar = remember { mutableStateOf(SnackbarHostState()) }
	Box(
		contentAlignment = Alignment.TopStart
	) {
		// Shows or hides the no-connection snackbar from isOnline, placed at the top start of the
		// box.
		ConnectionSnackbar(snackbar.value, isOnline, noConnectionSnackbarController)
	}
}
