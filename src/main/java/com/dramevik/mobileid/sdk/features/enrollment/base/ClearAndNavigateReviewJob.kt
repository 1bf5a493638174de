/*
 * Moves document capture on to the review screen. The view model first prepares the review, and
 * after a half-second pause both attempt counters are cleared. It then opens
 * DocumentReviewActivity, with Side.BACK or Side.FRONT in the bundle according to isBackSide, and
 * finally sets stateFlow to true.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side

import android.os.Bundle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ClearAndNavigateReviewJob (private val owner: DocumentCaptureViewModel) {

    suspend fun clearAndNavigate() {
        owner.prepareReview()
        delay(500)

        owner.counterAttempt.clear()
        owner.flipRequestCounter.clear()

        owner.navigator.navigate(DocumentReviewActivity::class.java) { bundle: Bundle ->
            bundle.putSerializable(
                "review_key_document_side",
                if (owner.isBackSide) Side.BACK else Side.FRONT
            )
        }

        owner.stateFlow.update { true }
    }
}
