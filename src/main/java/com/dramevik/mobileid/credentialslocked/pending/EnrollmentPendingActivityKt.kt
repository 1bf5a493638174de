/*
 * Chooses what the pending screen draws from the view model's StateFlow, and recomposes on each
 * new value.
 */
@file:JvmName("EnrollmentPendingActivityKt")

package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun EnrollmentPendingScreen(viewModel: EnrollmentPendingViewModel) {
    // Pending renders the content, with its FAQ and enroll-new callbacks forwarded to the view
    // model. Loading renders the loading view, and any other value draws nothing.
    when (val state = viewModel.enrollmentPendingState.collectAsState().value) {
        is ApplicationPendingState.Pending -> EnrollmentPendingContent(
            state,
            onFaqClick = { viewModel.onFAQButtonClicked() },
            onEnrollNewDocumentClick = { viewModel.onEnrollNewButtonClicked() }
        )

        is ApplicationPendingState.Loading -> EnrollmentPendingLoading()
        else -> {}
    }
}
