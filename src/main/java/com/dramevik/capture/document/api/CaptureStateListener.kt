/*
 * Callback that receives the Result when a document capture finishes.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.Result

fun interface CaptureStateListener {
    fun onCaptureFinish(result : Result)
}
