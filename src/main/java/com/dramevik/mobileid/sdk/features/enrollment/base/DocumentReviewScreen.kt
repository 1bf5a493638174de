package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkEnrollmentActionBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_small_padding

/**
 * The review of a captured page: the action bar (back cancels, menu opens the more screen), the
 * page's capture (a progress indicator while it loads) and a button that retakes the page. Once
 * shown, the screen starts watching the review's events, then the review itself.
 */
@Composable
fun DocumentReviewScreen(
    state: DocumentReviewUiState,
    onCancelAction: () -> Unit,
    onMoreClicked: () -> Unit,
    onBroadcastReceiverReady: () -> Unit,
    observeEvents: () -> Unit,
    onDismissed: () -> Unit
) {
    LaunchedEffect(Unit) {
        observeEvents()
        onBroadcastReceiverReady()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val title = stringResource(R.string.mid_sdk_document_capture_review_title)
        MidSdkEnrollmentActionBar(
            title = title,
            titleContentDescription = title,
            onNavigateButtonPressed = onCancelAction,
            onMenuButtonPressed = onMoreClicked
        )
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(mid_sdk_fragment_padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val image = state.image
            when {
                state.loading -> CircularProgressIndicator()
                image != null -> Image(bitmap = image.asImageBitmap(), contentDescription = title)
            }
        }
        MidSdkButton(
            onClick = onDismissed,
            modifier = Modifier.fillMaxWidth().padding(mid_sdk_fragment_small_padding),
            text = stringResource(R.string.enr2_document_review_retake),
            type = MidSdkButtonType.Secondary
        )
    }
}
