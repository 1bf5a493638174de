/*
 * Callback that receives a captured DocumentImage.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.DocumentImage

fun interface DocumentImageListener {
    fun onDocumentCaptured(documentImage: DocumentImage)
}
