/*
 * Marks an intent for flip document mode and copies the view model's skipBackReview value into it
 * as a second extra.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent

internal class FlipDocumentIntentLambda(
    private val flow: DocumentCaptureViewModel
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("flip_document_mode_intent_arg", true)
        intent.putExtra("skip_back_review_intent_arg", flow.skipBackReview)
    }
}
