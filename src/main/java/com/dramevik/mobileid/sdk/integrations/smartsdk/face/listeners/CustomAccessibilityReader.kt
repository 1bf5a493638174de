/*
 * Reads aloud the feedback text of a face-capture step through accessibility, resolving its string
 * resource with the application context; it does nothing when no reader is available.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import android.content.Context

class CustomAccessibilityReader internal constructor(
    private val applicationContext: Context,
    private val accessibilityReaderProvider: AccessibilityReaderProvider,
) {

    fun read(customFaceCaptureInfo: CustomFaceCaptureInfo) {
        val reader = accessibilityReaderProvider.getReader() ?: return

        val text = applicationContext.getString(customFaceCaptureInfo.feedbackText)

        reader.read(text)
    }

}
