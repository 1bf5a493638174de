/*
 * Reports the scanned MRZ lines to the callback handler, sets the scanning state it returns, then
 * emits its result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import kotlinx.coroutines.flow.update

internal suspend fun CaptureMrzViewModel.captureMrzSuccess(mrz: List<String>) =
    scanMrzCallbackHandler.success(mrz).also { mrzCallbackResult ->
        scanningStateFlow.update { mrzCallbackResult.state }
        resultStateFlow.emit(mrzCallbackResult.mrzResult)
    }
