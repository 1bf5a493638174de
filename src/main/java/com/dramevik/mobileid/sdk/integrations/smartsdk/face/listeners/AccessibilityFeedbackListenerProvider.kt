package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

internal class AccessibilityFeedbackListenerProvider(
    private val context: Context,
    private val accessibilityReaderProvider: AccessibilityReaderProvider,
) {
    companion object {
        fun create(applicationContext: Context): AccessibilityFeedbackListenerProvider {
            val accessibilityReaderProvider = AccessibilityReaderProvider.create(applicationContext)

            return AccessibilityFeedbackListenerProvider(applicationContext, accessibilityReaderProvider)
        }
    }

    val listener: FaceCaptureFeedbackListener? get() {
        val reader = accessibilityReaderProvider.getReader()
        val result = reader?.let {
            AccessibilityFeedbackListener(
                context = context,
                accessibilityReader = it
            )
        }
        return result
    }
}
