package com.dramevik.mobileid.sdk.features.enrollment.base

suspend fun captureTimeoutCoroutine(step: CaptureIdFrontViewModel) {
    step.timeOut()
}
