package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewController
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the review's events in their order on the review screen: a page without a capture is
 * handed to the review's controller ([parent]), which opens its capture again and closes the review.
 */
internal class ProcessEvents(
    private val context: Context?,
    private val finishReview: () -> Unit,
    private val parent: DocumentReviewController,
    onGeneralError: () -> Unit
) : FlowCollector<DocumentReviewEvent> {

    override suspend fun emit(value: DocumentReviewEvent) {
        when (value) {
            is DocumentReviewEvent.Recapture -> if (context != null) parent.cancelReview(value.side) else finishReview()
        }
    }
}
