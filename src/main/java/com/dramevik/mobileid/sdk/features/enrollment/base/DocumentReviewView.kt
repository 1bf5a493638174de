package com.dramevik.mobileid.sdk.features.enrollment.base

/** The screen that shows a captured page for review, as its DocumentReviewController drives it. */
interface DocumentReviewView {
    /** The review was dismissed by the user. */
    fun onDismissed()

    /** The review is over: the screen closes. */
    fun finishReview()
}
