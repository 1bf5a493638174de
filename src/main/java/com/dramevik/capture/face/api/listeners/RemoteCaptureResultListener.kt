/*
 * Single-method callback that receives the CaptureResult when a remote capture finishes.
 */
package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.CaptureResult

fun interface RemoteCaptureResultListener {
    fun onFinish(result: CaptureResult)
}
