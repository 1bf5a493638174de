package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent

class IntentExtrasSetter(private val owner: CaptureIdFrontViewModel) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "flip_document_mode_intent_arg",
            true
        )
        intent.putExtra(
            "skip_back_scan_mode_intent_arg",
            owner.processing
        )
    }
}
