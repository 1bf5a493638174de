package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType

/** Converts internal error taxonomy to public [ErrorType]. */
fun SdkError.toErrorType(): ErrorType = when (this) {
    is SdkTimeoutException, is TimeoutError, is SdkException,
    is NoInternetConnectionFault, is CaptureException -> ErrorType.CONNECTION_ISSUE
    is InvalidSessionError, is SdkFailureException -> ErrorType.INVALID_SESSION
    is SdkInvalidArgumentException -> ErrorType.AUTHENTICATION
    else -> ErrorType.UNKNOWN
}
