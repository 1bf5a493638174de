/*
 * Reports a capture's success, timeout or failure; each onDisplayFinish argument defaults to a
 * no-op.
 */
package com.dramevik.biometricsdkuiextensions.scene.listeners

internal interface CaptureCallbackListener {
    fun captureSuccess(onDisplayFinish: () -> Unit = {})
    fun captureTimeout(onDisplayFinish: () -> Unit = {})
    fun captureFailure(onDisplayFinish: () -> Unit = {})
}
