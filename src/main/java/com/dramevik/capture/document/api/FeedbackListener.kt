/*
 * Callback that receives capture feedback events during scanning.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.CaptureFeedback

fun interface FeedbackListener {
    fun onFeedback(feedback: CaptureFeedback)
}
