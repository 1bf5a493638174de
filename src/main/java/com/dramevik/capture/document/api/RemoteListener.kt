package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.api.model.Result
import com.dramevik.capture.document.api.remote.CaptureFinalizer

/**
 * Listener for remote use case related events.
 */
interface RemoteListener {

    /**
     * Notifies that document capture result is ready.
     */
    fun onResult(result: Result)

    /**
     * Notifies that document capture is finished.
     */
    fun onDocumentCaptured(images: List<DocumentImage>, captureFinalizer: CaptureFinalizer)
}
