package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

/**
 * Asks the callback handler for a timeout result, emits it, and returns it.
 */
internal suspend fun CaptureMrzViewModel.captureMrzTimeout() =
    scanMrzCallbackHandler.timeout().also {
        resultStateFlow.emit(it)
    }
