/*
 * Turns a reader error code into an MrzError, passes it to the callback handler and emits the
 * handler's reply.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError

internal suspend fun CaptureMrzViewModel.captureMrzError(errorCode: Int) {
    scanMrzCallbackHandler.error(MrzError.MrzReader(errorCode)).also {
        resultStateFlow.emit(it)
    }
}
