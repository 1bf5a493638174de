package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle

internal class SkipBackReviewNavigation(
    private val owner: DocumentCaptureViewModel
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("skip_back_review_intent_arg", owner.skipBackReview)
        bundle.putString("next_action", "BACK_ID_IMAGE")
    }
}
