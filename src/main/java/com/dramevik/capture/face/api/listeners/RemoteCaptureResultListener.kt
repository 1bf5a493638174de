package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.CaptureResult

/**
 * Receives the final CaptureResult of a remote capture.
 */
interface RemoteCaptureResultListener {
    fun onFinish(result: CaptureResult)
}
