package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.DocumentImage

/**
 * Called with each captured document image.
 */
interface DocumentImageListener {
    fun onDocumentCaptured(documentImage: DocumentImage)
}
