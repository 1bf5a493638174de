/*
 * Single-method callback invoked with a list of document images when a capture timeout occurs.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.DocumentImage

fun interface CaptureTimeoutListener {
    fun onTimeoutOccurred(documentImages: List<DocumentImage>)
}
