/*
 * Callbacks that report the preview is ready, or that it failed with an integer code.
 */
package com.dramevik.capture.document.wrapper

interface PreviewListener {
    fun onPreviewReady()
    fun onPreviewException(code: Int)
}
